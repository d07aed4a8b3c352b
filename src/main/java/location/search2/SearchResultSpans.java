/*
 * Turns a search result into styled text through SpanHelper. toSpanned uses the formatted text for
 * addresses, and otherwise falls back to the source address or the shop's address. toSpannedOrText
 * uses the formatted text for any result type, and otherwise the caller's text.
 */
package location.search2;

import android.text.Spanned;

import com.privovik.entities.Address;
import com.privovik.entities.Shop;
import com.privovik.squire.data.network.responses.SearchResult;
import com.privovik.squire.ribs.booking_flow.location_search.mappers.SpanHelper;

public final class SearchResultSpans {

    public static final Spanned toSpanned(SearchResult searchResult,
                                          SpanHelper spanHelper) {

        Address address;

        // Only an ADDRESS result with a non-empty formatted result returns early; an ADDRESS with
        // "" or any other type goes on to the address lookup.
        if (searchResult.getType() == SearchResult.Type.ADDRESS) {
            String formattedResult = searchResult.getFormattedResult();
            if (formattedResult != null && formattedResult.length() != 0)
                return SpanHelper.toSpanned(spanHelper, searchResult.getFormattedResult(), 0, 2);
        }

        address = searchResult.getSourceAddress();

        if (address == null) {
            Shop shop = searchResult.getSourceShop();
            if (shop != null)
                address = shop.getAddress();
        }

        return spanHelper.toSpannable(String.valueOf(address));
    }

    public static final Spanned toSpannedOrText(SearchResult searchResult,
                                                SpanHelper spanHelper,
                                                String text) {

        String formattedResult =
                searchResult.getFormattedResult();

        // Unlike toSpanned, an empty formatted result is still used here. A null one switches to
        // text, and a null text to "".
        if (formattedResult != null)
            return SpanHelper.toSpanned(spanHelper, formattedResult, 0, 2);
        else
            return spanHelper.toSpannable(text != null ? text : "");
    }
}
