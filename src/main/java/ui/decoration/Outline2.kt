/*
 * Describes outline decorations as plain data. A sealed set of variants each carries a Color and
 * an OutlineStyle, and Top, Bottom and All also hold a radius given as a dimension resource id.
 * Shared defaults live in the outer companion, and each variant's MINIMAL instance and the
 * Decoration factory draw on them.
 */
package ui.decoration

import androidx.annotation.DimenRes
import com.privovik.SquireDapper.R
import com.privovik.resources.Color
import recyclerview.decoration.Decoration

/**
 * Outline decoration.
 *
 * @property style Whether the outline should be stroked or filled.
 */
sealed class Outline2 : Decoration {
    abstract val color: Color
    abstract val style: OutlineStyle

    enum class OutlineStyle {
        STROKE, FILL
    }

    data class Top(
        override val color: Color,
        @JvmField
        @DimenRes
        val radius: Int,
        override val style: OutlineStyle
    ) : Outline2() {

        companion object {
            /**
             * It is built from the outer companion's defaults: a stroked outline with the gridSize
             * radius and the default theme color.
             */
            private val MINIMAL: Top =
                Top(
                    color = defaultColor,
                    radius = gridSize,
                    style = OutlineStyle.STROKE
                )
        }
    }

    data class Bottom(
        override val color: Color,
        @JvmField
        @DimenRes
        val radius: Int,
        override val style: OutlineStyle
    ) : Outline2() {

        companion object {
            private val MINIMAL: Bottom =
                Bottom(
                    color = defaultColor,
                    radius = gridSize,
                    style = OutlineStyle.STROKE
                )
        }
    }

    /**
     * Unlike the other variants, it carries no radius.
     */
    data class None(
        override val color: Color,
        override val style: OutlineStyle
    ) : Outline2() {

        companion object {
            private val MINIMAL: None =
                None(
                    color = defaultColor,
                    style = OutlineStyle.STROKE
                )
        }
    }

    data class All(
        override val color: Color,
        @JvmField
        @DimenRes
        val radius: Int,
        override val style: OutlineStyle
    ) : Outline2() {

        companion object {
            private val MINIMAL: All =
                All(
                    color = defaultColor,
                    radius = gridSize,
                    style = OutlineStyle.STROKE
                )

        }
    }

    companion object {
        /**
         * Holds a dimension resource id, not a pixel value.
         */
        @DimenRes
        val gridSize: Int = R.dimen.grid_2
        /**
         * Names a theme attribute rather than a fixed color value.
         */
        val defaultColor: Color =
            Color.ThemeColor(R.attr.squireColorSystemGray8)

        /**
         * Always builds the All variant from the given values.
         */
        @Suppress("FunctionName")
        fun Decoration(color: Color, @DimenRes radius: Int, style: OutlineStyle): Outline2 =
            All(color, radius, style)
    }
}
