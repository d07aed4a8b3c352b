/*
 * Converts a dp value to pixels using the display density of the given resources.
 */
package dimens

import android.content.res.Resources
import android.util.TypedValue

fun Float.toPx(resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics)
