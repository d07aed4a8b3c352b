/*
 * Describes colors as parcelable values that are resolved to ARGB ints only when a Context is
 * available. AlphaColor wraps another Color, so values can nest and resolve recursively down to a
 * plain, theme or resource color.
 */
package com.privovik.resources

import android.content.Context
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize
import theming.resolveColorAttribute

sealed class Color : Parcelable {
    @Parcelize
    data class PlainColor(@ColorInt val colorInt: Int) : Color() {
        override fun resolve(context: Context): Int = colorInt
    }

    @Parcelize
    data class AlphaColor(val alpha: Float, val color: Color) : Color() {
        /**
         * This replaces the inner color's alpha byte rather than scaling it. For example, an alpha
         * of 0.5 gives 127.5, which rounds to 128. An alpha outside 0..1 yields a value outside
         * 0..255, which setAlphaComponent rejects with an exception.
         */
        override fun resolve(context: Context): Int =
            ColorUtils.setAlphaComponent(color.resolve(context), (255 * alpha).roundToInt())
    }

    @Parcelize
    data class ThemeColor(@AttrRes val colorAttributeResId: Int) : Color() {
        override fun resolve(context: Context): Int =
            context.resolveColorAttribute(colorAttributeResId, "ThemeColor")
    }

    @Parcelize
    data class ResColor(@ColorRes val colorResId: Int) : Color() {
        override fun resolve(context: Context): Int = ContextCompat.getColor(context, colorResId)
    }

    @ColorInt
    abstract fun resolve(context: Context): Int
}
