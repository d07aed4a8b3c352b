/*
 * Draws the input border as a rounded, transparent-filled GradientDrawable set as the container's
 * foreground. As the input callbacks arrive, only the drawable's stroke changes.
 */
package app.ui.style

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.input.BaseSquireInput
import app.ui.scroll.dpToPx
import com.privovik.SquireDapper.R

/**
 * Outlined input: a thin grey outline at rest that turns thicker and coloured while the input is
 * focused or in error.
 */
class OutlinedStyle(private val appearanceContainer: View) : BaseSquireInput.InputCallbacks {

    private val outline = GradientDrawable().apply {
        cornerRadius = appearanceContainer.resources.getDimension(R.dimen.grid_1)
        setColor(Color.TRANSPARENT)
    }

    init {
        appearanceContainer.foreground = outline
        // Applying the idle stroke here makes the outline visible before any callback runs.
        applyIdleStyle()
    }

    /**
     * The idle stroke passes 1 to dpToPx, where focus and error pass 2, and is drawn in
     * systemGray4. The neutral style reuses it.
     */
    override fun applyIdleStyle() {
        outline.setStroke(
            1.dpToPx(appearanceContainer.resources),
            ContextCompat.getColor(appearanceContainer.context, R.color.systemGray4)
        )
    }

    override fun applyFocusedColor(color: Int) {
        outline.setStroke(2.dpToPx(appearanceContainer.resources), color)
    }

    /**
     * Uses the same width as the focused stroke; only the colour passed by the caller tells error
     * and focus apart.
     */
    override fun applyErrorColor(color: Int) {
        outline.setStroke(2.dpToPx(appearanceContainer.resources), color)
    }

    override fun applyNeutralStyle() = applyIdleStyle()
}
