/*
 * Extension form of setVisibleOrInvisible that passes the receiver view to the two-argument
 * function.
 */
package com.privovik.common.utils

import android.view.View

fun View.setVisibleOrInvisible(visible: Boolean) = setVisibleOrInvisible(this, visible)
