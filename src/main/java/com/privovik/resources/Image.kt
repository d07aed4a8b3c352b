/*
 * Describes images as parcelable values that are turned into Drawables on demand. TintedImage
 * wraps another Image and tints the loaded drawable, and resolve simply delegates to toDrawable.
 */
package com.privovik.resources

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlinx.parcelize.Parcelize

sealed class Image : Parcelable {

    @Parcelize
    data class ResImage(@DrawableRes val resId: Int) : Image() {
        /**
         * If the resource cannot be loaded, this throws an exception naming the id instead of
         * returning null.
         */
        override fun toDrawable(context: Context): Drawable =
            ContextCompat.getDrawable(context, resId)
                ?: throw IllegalArgumentException("DrawableRes $resId not found")
    }

    @Parcelize
    data class TintedImage(val tint: Color, val image: Image) : Image() {
        override fun toDrawable(context: Context): Drawable {
            val drawable = image.toDrawable(context)
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            drawable.mutate().setTint(tint.resolve(context))
            return drawable
        }
    }

    abstract fun toDrawable(context: Context): Drawable

    fun resolve(context: Context): Drawable = toDrawable(context)
}
