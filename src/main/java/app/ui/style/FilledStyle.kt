package app.ui.style

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.ui.input.BaseSquireInput
import app.ui.scroll.dpToPx
import com.privovik.SquireDapper.R

/**
 * Filled input: the background carries the look, and an outline shows only while the input is
 * focused or in error.
 */
class FilledStyle(private val appearanceContainer: View) : BaseSquireInput.InputCallbacks {

    private val outline = GradientDrawable().apply {
        cornerRadius = appearanceContainer.resources.getDimension(R.dimen.grid_1)
        setColor(Color.TRANSPARENT)
    }

    init {
        appearanceContainer.foreground = outline
    }

    override fun applyIdleStyle() {
        outline.setStroke(0, Color.TRANSPARENT)
    }

    override fun applyFocusedColor(color: Int) {
        outline.setStroke(2.dpToPx(appearanceContainer.resources), color)
    }

    override fun applyErrorColor(color: Int) {
        outline.setStroke(2.dpToPx(appearanceContainer.resources), color)
    }

    override fun applyNeutralStyle() = applyIdleStyle()
}
