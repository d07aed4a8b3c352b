// Stand-in for badoo RIBs (early 2020), which Maven does not serve here.
package com.badoo.ribs.core.routing.transition.effect

enum class Gravity {
    LEFT, RIGHT, TOP, BOTTOM;

    fun opposite(): Gravity = when (this) {
        LEFT -> RIGHT
        RIGHT -> LEFT
        TOP -> BOTTOM
        BOTTOM -> TOP
    }
}
