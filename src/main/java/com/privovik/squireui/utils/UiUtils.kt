/*
 * Holds small UI helpers: one builds a ColorStateList from state/color pairs, the other swaps each
 * URLSpan in a TextView's text for a subclass that draws links without an underline.
 */
package com.privovik.squireui.utils

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

public object UiUtils {

    public fun createColorStateList(vararg statesAndColors: Pair<IntArray, Int>): ColorStateList {
        // unzip keeps pair order, so states[i] matches colors[i]; ColorStateList uses the first
        // state set that matches, so a catch-all empty state should be passed last.
        val pair = statesAndColors.unzip()
        return ColorStateList(pair.first.toTypedArray(), pair.second.toIntArray())
    }

    @JvmStatic
    public fun removeLinkUnderlines(view: TextView) {
        // The text is copied into a SpannableString so its spans can be edited, then assigned back
        // below.
        val spannable = SpannableString(view.text)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            // The replacement keeps the original span's start and end, so the same characters stay
            // clickable.
            spannable.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
        }
        view.text = spannable
    }

    public class URLSpanNoUnderline(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            // super applies the link color and underline, then the underline alone is turned off,
            // so the link color stays.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
