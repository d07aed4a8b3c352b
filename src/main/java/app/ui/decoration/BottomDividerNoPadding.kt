/*
 * Decoration value holding just a divider color, compared by that color as a data class.
 */
package app.ui.decoration

import com.privovik.SquireDapper.R
import com.privovik.resources.Color
import recyclerview.decoration.Decoration

data class BottomDividerNoPadding(val color: Color) : Decoration {
    companion object {
        /**
         * Preset whose color is the theme attribute for dividers on surface.
         */
        val Default = BottomDividerNoPadding(color = Color.ThemeColor(R.attr.squireColorDividerOnSurface))
    }
}
