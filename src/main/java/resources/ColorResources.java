/*
 * Maps one recent search both ways between its stored record and its plain value. toRecentSearch
 * reads a record back and drops its timestamp. toRealmRecentSearch builds a fresh record stamped
 * with the caller's timestamp. The type is stored by its enum name and read back with valueOf, so
 * both directions depend on the SearchResult.Type names.
 */
package resources;

import com.privovik.squire.data.network.responses.SearchResult;
import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearch;
import com.privovik.squire.data.repositories.cache.locations.RecentSearch;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts a recent search between its Realm record and the plain value the app works with.
 */
public final class ColorResources {

    private ColorResources() {
    }

    /**
     * Throws NullPointerException when the source object id, search text or type name is null; the
     * shop id passes through unchecked. An unknown type name makes valueOf throw
     * IllegalArgumentException.
     */
    public static RecentSearch toRecentSearch(RealmRecentSearch realmRecentSearch) {
        Intrinsics.checkNotNullParameter(realmRecentSearch, "<this>");
        String sourceObjectId = realmRecentSearch.getSourceObjectId();
        Intrinsics.checkNotNull(sourceObjectId);
        String searchText = realmRecentSearch.getSearchText();
        Intrinsics.checkNotNull(searchText);
        String typeName = realmRecentSearch.getTypeName();
        Intrinsics.checkNotNull(typeName);
        return new RecentSearch(sourceObjectId, realmRecentSearch.getShopId(), searchText, SearchResult.Type.valueOf(typeName));
    }

    public static RealmRecentSearch toRealmRecentSearch(RecentSearch recentSearch, long timestamp) {
        Intrinsics.checkNotNullParameter(recentSearch, "<this>");
        RealmRecentSearch realmRecentSearch = new RealmRecentSearch();
        realmRecentSearch.setSourceObjectId(recentSearch.getSourceObjectId());
        realmRecentSearch.setShopId(recentSearch.getShopId());
        realmRecentSearch.setSearchText(recentSearch.searchText);
        realmRecentSearch.setTimestamp(timestamp);
        realmRecentSearch.setTypeName(recentSearch.getType().name());
        return realmRecentSearch;
    }
}
