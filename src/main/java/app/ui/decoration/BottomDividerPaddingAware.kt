/*
 * Decoration value with a single color property; instances with equal colors are equal.
 */
package app.ui.decoration

import com.privovik.SquireDapper.R
import com.privovik.resources.Color
import recyclerview.decoration.Decoration

data class BottomDividerPaddingAware(val color: Color) : Decoration {
    companion object {
        /**
         * Ready-made instance using the theme's divider-on-surface attribute as its color.
         */
        val Default = BottomDividerPaddingAware(color = Color.ThemeColor(R.attr.squireColorDividerOnSurface))
    }
}
