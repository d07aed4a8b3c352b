package com.privovik.squireui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.b_2

/**
 * A custom [b_2] that measures the maximum width among the views it references
 * and applies that max width to all of them.
 */
public class GreatestWidthHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : b_2(context, attrs, defStyleAttr) {

    /**
     * Largest measured width seen in the last pre-layout pass; 0 when no views are referenced.
     */
    public var maxWidth: Int = 0

    override fun m(container: ConstraintLayout) {
        // Reset each pass so a shrinking view can lower the shared width.
        maxWidth = 0
        for (i in 0 until d) {
            val view = container.f(c[i])
            // Keeps the running maximum, e.g. widths 80, 120, 95 give 120.
            if (view.measuredWidth > maxWidth) maxWidth = view.measuredWidth
        }
    }

    override fun n(layout: ConstraintLayout) {
        for (i in 0 until d) {
            val view = layout.f(c[i])
            // Only views not already at the shared width get new params, which avoids needless
            // relayout requests.
            if (view.measuredWidth != maxWidth) {
                val params = view.layoutParams as ViewGroup.LayoutParams
                params.width = maxWidth
                view.layoutParams = params
            }
        }
    }
}
