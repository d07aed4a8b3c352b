/*
 * Small view helpers that give resource dimensions and dp values in pixels, the first child of a
 * given type, and a theme attribute's resolved value.
 */
package extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.view.children

/**
 * getDimensionPixelSize rounds to whole pixels and keeps at least 1 for a non-zero size.
 */
fun View.dimenPx(@DimenRes res: Int): Int = resources.getDimensionPixelSize(res)

fun Float.dpToPx(resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics)

/**
 * The reified T lets the type test run at the call site; the result is null when no child is a T.
 */
inline fun <reified T : View> ViewGroup.firstChild(): T? = children.firstOrNull { it is T } as T?

@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // true follows references through to the final value; if the theme lacks the attribute,
    // typedValue stays untouched and 0 is returned.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}
