/*
 * Resolves a theme attribute to a color int, loading a referenced color resource or taking an
 * inline value. An unset attribute throws IllegalStateException that includes name.
 */
package theming

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

fun Context.resolveColorAttribute(@AttrRes attrRes: Int, name: String): Int {
    val typedValue = TypedValue()
    check(theme.resolveAttribute(attrRes, typedValue, true)) { "$name: the theme does not set attribute $attrRes" }
    return if (typedValue.resourceId != 0) ContextCompat.getColor(this, typedValue.resourceId) else typedValue.data
}
