/*
 * Makes every view this helper references as wide as the widest of them. Before layout,
 * updatePreLayout resets maxWidth and scans the views' measured widths. After layout,
 * updatePostLayout writes that width into the layout params of each view whose measured width
 * differs. The pre-layout pass must run first in the same layout cycle, because the post-layout
 * pass only reads the maxWidth it left behind.
 */
package com.privovik.squireui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintHelper

/**
 * A custom [ConstraintHelper] that measures the maximum width among the views it references
 * and applies that max width to all of them.
 */
public class GreatestWidthHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, attrs, defStyleAttr) {

    /**
     * Recomputed on every pre-layout pass, so any value set from outside is overwritten before it
     * is used.
     */
    public var maxWidth: Int = 0

    override fun updatePreLayout(container: ConstraintLayout) {
        // Resetting lets the maximum drop when views shrink, e.g. widths 40, 90 and 60 give 90.
        maxWidth = 0
        for (i in 0 until mCount) {
            val view = container.getViewById(mIds[i])
            if (view.measuredWidth > maxWidth) maxWidth = view.measuredWidth
        }
    }

    override fun updatePostLayout(layout: ConstraintLayout) {
        for (i in 0 until mCount) {
            val view = layout.getViewById(mIds[i])
            // Views already at the maximum are skipped, which avoids a needless layout-params
            // update and the new layout request that setting params causes.
            if (view.measuredWidth != maxWidth) {
                val params = view.layoutParams as ViewGroup.LayoutParams
                params.width = maxWidth
                view.layoutParams = params
            }
        }
    }
}
