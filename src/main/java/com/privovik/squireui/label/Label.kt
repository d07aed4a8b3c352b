/*
 * Lets a Parcelable label style a TextView through apply, which sets both the view's background
 * and its text. Solid fills a rounded MaterialShapeDrawable with one color resolved against the
 * view's context.
 */
package com.privovik.squireui.label

import android.content.res.ColorStateList
import android.os.Parcelable
import android.widget.TextView
import com.privovik.SquireDapper.R
import com.privovik.resources.Color
import com.privovik.resources.Text
import kotlinx.parcelize.Parcelize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.MaterialShapeDrawable

sealed class Label : Parcelable {
    abstract fun apply(view: TextView)

    @Parcelize
    data class Solid(
        val text: Text,
        val color: Color,
        val radiusRes: Int = R.dimen.grid_0_75
    ) : Label() {
        override fun apply(view: TextView) {
            // The radius is a dimension resource id, so it is turned into pixels here for the
            // current display.
            val radius = view.resources.getDimension(radiusRes)
            val base = MaterialShapeDrawable(ShapeAppearanceModel().withCornerSize(radius))
            base.setFillColor(ColorStateList.valueOf(color.resolve(view.context)))

            view.background = base
            view.text = text.buildText(view.context)
        }
    }
}
