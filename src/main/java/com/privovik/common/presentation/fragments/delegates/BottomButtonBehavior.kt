/*
 * A CoordinatorLayout behavior that slides its bottom view down as soon as a nested scroll
 * consumes any vertical distance. It slides the view back up when that nested scroll stops, so the
 * view reappears after every gesture.
 */
package com.privovik.common.presentation.fragments.delegates

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import kotlin.math.abs

class BottomButtonBehavior<V : View> : HideBottomViewOnScrollBehavior<V>() {

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // abs makes upward and downward scrolls act alike; a step that consumed 0 pixels
        // vertically, or only unconsumed distance, leaves the view where it is.
        if (abs(dyConsumed) > 0) {
            slideDown(child)
        }
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        slideUp(child)
    }
}
