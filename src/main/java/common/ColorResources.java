package common;

import com.privovik.squire.data.network.responses.SearchResult;
import com.privovik.squire.data.repositories.cache.locations.RecentSearch;

import kotlin.jvm.internal.Intrinsics;

import mappers.DataMappersKt;

/**
 * Turns a chosen search result into the recent search that the location search keeps.
 */
public final class ColorResources {
    public static RecentSearch toRecentSearch(SearchResult searchResult) {
        Intrinsics.checkNotNullParameter(searchResult, "<this>");
        return DataMappersKt.copyToRecentSearch(searchResult);
    }
}
