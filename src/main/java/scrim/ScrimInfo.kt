/*
 * Describes a scrim as a color, an opacity and whether it blocks interaction below it. Factories
 * build a zero-opacity scrim or one read from the current theme.
 */
package scrim

import android.content.Context
import com.privovik.SquireDapper.R
import com.privovik.resources.Color

/**
 * blocksInteractionBelow defaults to opacity > 0, so a caller that omits it gets a blocking scrim
 * exactly when opacity is positive.
 */
internal data class ScrimInfo(
    val color: Color,
    val opacity: Float,
    val blocksInteractionBelow: Boolean = opacity > 0f
) {
    companion object {
        /**
         * Opacity stays 0, yet blocksInteractionBelow defaults to true, overriding the
         * opacity-based default. Pass false for a scrim that lets touches through.
         */
        fun create(blocksInteractionBelow: Boolean = true) : ScrimInfo {
            return ScrimInfo(
                color = Color.PlainColor(0),
                opacity = 0F,
                blocksInteractionBelow = blocksInteractionBelow
            )
        }

        fun fromContext(context: Context): ScrimInfo {
            val themeColor = Color.ThemeColor(colorAttributeResId = R.attr.squireColorBackgroundScrim)
            val scrimColor = themeColor.resolve(context)
            return ScrimInfo(
                color = Color.AlphaColor(alpha = 1f, color = themeColor),
                opacity = android.graphics.Color.alpha(scrimColor) / 255f
            )
        }
    }
}
