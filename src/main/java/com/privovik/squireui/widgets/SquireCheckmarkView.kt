/*
 * Draws a checkmark image over a filled circle. The circle's color comes from the view's styled
 * attributes or, when none is set, from the theme. Horizontal padding is recomputed on each size
 * change.
 */
package com.privovik.squireui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.privovik.SquireDapper.R
import app.ui.scroll.DimensionUtils
import com.privovik.SquireDapper.R.styleable as Styleables

class SquireCheckmarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireCheckmarkView
) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        val drawable = ShapeDrawable(OvalShape())
        background = drawable
        setImageResource(R.drawable.ic_checkmark_sharp_corners)
        val a = context.theme.obtainStyledAttributes(
            attrs, Styleables.SquireCheckmarkView,
            defStyleAttr, 0
        )

        // Index 0 holds an explicit circle color. Without it, the circle is black unless the
        // theme's primary color is black, in which case the link-label color is used.
        if (a.hasValue(0)) {
            drawable.paint.color =
                a.getColor(0, Color.BLACK)
        } else { // Load default one
            val primaryColor = DimensionUtils.resolveColor(context, R.attr.squireColorPrimary)
            drawable.paint.color = if (primaryColor == Color.BLACK)
                DimensionUtils.resolveColor(context, R.attr.squireColorLinkLabel) else Color.BLACK
        }

        a.recycle()

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // A 48 px wide view gets 16 px on each side, leaving 16 px for the checkmark.
        val value = measuredWidth / 3
        setPadding(value, paddingTop, value, paddingBottom)
    }
}
