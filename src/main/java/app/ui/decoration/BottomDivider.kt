/*
 * Decoration value carrying only a divider color; equal colors make equal instances.
 */
package app.ui.decoration

import com.privovik.SquireDapper.R
import com.privovik.resources.Color
import recyclerview.decoration.Decoration

data class BottomDivider(val color: Color) : Decoration {
    companion object {
        /**
         * Shared preset that refers to the theme's divider-on-surface attribute, not a fixed
         * color.
         */
        val Default = BottomDivider(color = Color.ThemeColor(R.attr.squireColorDividerOnSurface))
    }
}
