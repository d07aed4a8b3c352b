/*
 * Copies the text with one color over its whole length; text inserted at the start takes the
 * color, text added at the end does not.
 */
package spans

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

fun CharSequence.withColor(@ColorInt color: Int): CharSequence =
    SpannableStringBuilder(this).apply {
        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
