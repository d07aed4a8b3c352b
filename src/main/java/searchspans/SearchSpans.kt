/*
 * Builds styled name and address text for a search result. The address tries the result's own
 * address, then its shop's, and both texts fall back to the formatted result or an empty string.
 */
package searchspans

import android.text.Spanned
import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.ribs.booking_flow.location_search.mappers.SpanHelper

fun SearchResult.toNameSpanned(spanHelper: SpanHelper, name: String?): Spanned =
    spanHelper.toSpanned(name ?: formattedResult.orEmpty())

fun SearchResult.toAddressSpanned(spanHelper: SpanHelper): Spanned =
    spanHelper.toSpanned((sourceAddress ?: sourceShop?.address)?.toString() ?: formattedResult.orEmpty())
