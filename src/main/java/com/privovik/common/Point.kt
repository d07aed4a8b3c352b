package com.privovik.common

import app.ui.delegates.Point2

typealias Point = Point2

/**
 * A point from window coordinates in pixels; fractions of a pixel are dropped.
 */
fun Point(x: Float, y: Float): Point = Point2(x.toInt(), y.toInt())
