package app.util

import android.content.res.Resources
import androidx.annotation.DimenRes
import kotlin.math.roundToInt

fun Resources.dpToPx(dp: Int): Int = (dp * displayMetrics.density).roundToInt()

fun Resources.dimensionPixels(@DimenRes id: Int): Int = getDimensionPixelSize(id)

/**
 * The English ordinal suffix of a day of month: 1 -> "st", 2 -> "nd", 3 -> "rd", 11 to 13 -> "th".
 */
fun Int.ordinalSuffix(): String =
    if (this % 100 in 11..13) "th"
    else when (this % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
