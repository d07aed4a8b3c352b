package com.privovik.squire.ribs.booking_flow.location_search.mappers

import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.core.text.toSpannable
import javax.inject.Inject
import spans.withColor

/**
 * The color is mutable state shared by every caller of this instance; StateToUiModel overwrites it
 * when it is constructed.
 */
class SpanHelper @Inject constructor() {
    var color = Color.BLACK

    // Parses the HTML text and applies the given color to it.
    fun toSpanned(text: String, color: Int = this.color): Spanned {
        val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        return spanned.withColor(color) as Spanned
    }

    /**
     * The HTML tags are not parsed here, so markup in the input stays as literal text.
     */
    fun toSpannable(html: String): Spannable {
        return html.toSpannable()
    }

    companion object {
        /**
         * Bit 2 of defaults leaves the color at the helper's own.
         */
        @JvmStatic
        fun toSpanned(spanHelper: SpanHelper, text: String, color: Int, defaults: Int): Spanned {
            return spanHelper.toSpanned(text, if (defaults and 2 != 0) spanHelper.color else color)
        }
    }
}
