package app.cache.locations;

import ax.p_2;

import com.privovik.squire.data.network.responses.SearchResult;
import com.privovik.squire.data.repositories.cache.locations.RecentSearch;

import java.util.List;

/**
 * Storage for recent location searches and an observable list of them.
 */
public interface RecentSearchRepository {
    void clearRecentSearches();
    p_2<List<RecentSearch>> observeRecentSearches();
    void recordSearchResult(SearchResult searchResult);
    void saveRecentSearch(RecentSearch recentSearch);
}
