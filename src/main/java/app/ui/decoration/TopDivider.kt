/*
 * Decoration value carrying only a divider color; equal colors give equal instances.
 */
package app.ui.decoration

import com.privovik.SquireDapper.R
import com.privovik.resources.Color
import recyclerview.decoration.Decoration

data class TopDivider(val color: Color) : Decoration {
    companion object {
        /**
         * Shared preset pointing at the theme's divider-on-surface color attribute.
         */
        val Default = TopDivider(color = Color.ThemeColor(R.attr.squireColorDividerOnSurface))
    }
}
