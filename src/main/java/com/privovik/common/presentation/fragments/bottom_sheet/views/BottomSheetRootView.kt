/*
 * A vertical bottom-sheet root that records whether a layout was requested while it was drawing
 * its children. dispatchDraw raises a drawing flag only when no layout is already pending.
 * requestLayout turns a call made during that window into pendingLayoutRequest = true, and the
 * next onLayout resets it to null. setHeight goes through super.requestLayout, so a resize through
 * it never records a pending request.
 */
package com.privovik.common.presentation.fragments.bottom_sheet.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

class BottomSheetRootView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomSheetLinearLayout(context, attrs) {

    /**
     * Null means nothing has been recorded since the last layout, and true means a request arrived
     * mid-draw; it stays true until onLayout runs.
     */
    private var pendingLayoutRequest: Boolean? = null

    private var isDispatchingDraw = false

    // Returns the single nested view that requested a layout, the view itself when none did,
    // or null when there are several of them.
    private fun findSoleNestedView(view: View): View? {
        (view as? ViewGroup)?.children
            ?.filter { it.isLayoutRequested }
            ?.toSet()
            ?.map { findSoleNestedView(it) }
            ?.filter { it?.parent != this }
            ?.let {
                return when (it.size) {
                    0 -> view
                    1 -> it.single()
                    else -> null
                }
            }
        return view
    }

    /**
     * Returns true when the height changed and a layout was scheduled; for example, asking for 300
     * when the height is already 300 returns false and schedules nothing.
     */
    fun setHeight(height: Int) =
        if (layoutParams.height != height) {
            layoutParams.height = height
            super.requestLayout()
            true
        } else {
            false
        }

    override fun dispatchDraw(canvas: Canvas) {
        if (!isLayoutRequested) {
            isDispatchingDraw = true
        }
        super.dispatchDraw(canvas)
        // Cleared after drawing so that requests made outside the draw pass are not recorded.
        isDispatchingDraw = false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        pendingLayoutRequest = null
    }

    override fun requestLayout() {
        super.requestLayout()
        if (isDispatchingDraw && pendingLayoutRequest == null) {
            pendingLayoutRequest = true
        }
    }
}
