/*
 * Extension shorthands over DimensionUtils for dp-to-pixel conversion and theme colour lookup,
 * plus direct dimension-resource and theme resource-id lookups. Several are aliases of the same
 * call: Int.dpToPx and dpToPxInt, and the three colour functions.
 */
@file:JvmName("DimensionExtensions")

package app.ui.scroll

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes

fun Int.dpToPx(resources: Resources): Int = DimensionUtils.dpToPx(this, resources)

fun Float.dpToPx(resources: Resources): Float = DimensionUtils.dpToPx(this, resources)

fun Resources.dpToPx(dp: Int): Int = DimensionUtils.dpToPx(dp, this)

fun Int.dpToPxInt(resources: Resources): Int = DimensionUtils.dpToPx(this, resources)

fun dpFloat(dp: Int, resources: Resources): Float = DimensionUtils.dpToPx(dp.toFloat(), resources)

fun View.dimenPx(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

fun Context.resolveColor(@AttrRes attr: Int): Int = DimensionUtils.resolveColor(this, attr)

fun Context.getThemeColor(@AttrRes attr: Int): Int = DimensionUtils.resolveColor(this, attr)

fun Context.themeColor(@AttrRes attr: Int): Int = DimensionUtils.resolveColor(this, attr)

/**
 * Follows references while resolving and returns the resulting resourceId. It is 0 when the
 * attribute isn't found or holds a plain value rather than a resource.
 */
fun Context.getThemeResourceId(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}
