/*
 * Contract for reading, saving and clearing recent searches and for recording search results.
 * getRecentSearches and saveSearchResult only delegate to observeRecentSearches and
 * recordSearchResult, so an implementer needs to supply just the four abstract methods.
 */
package app.cache.locations;

import io.reactivex.Single;

import com.privovik.squire.data.network.responses.SearchResult;
import com.privovik.squire.data.repositories.cache.locations.RecentSearch;

import java.util.List;

public interface RecentSearchRepository {
    void clearRecentSearches();
    Single<List<RecentSearch>> observeRecentSearches();
    void recordSearchResult(SearchResult searchResult);
    void saveRecentSearch(RecentSearch recentSearch);

    default Single<List<RecentSearch>> getRecentSearches() {
        return observeRecentSearches();
    }

    default void saveSearchResult(SearchResult searchResult) {
        recordSearchResult(searchResult);
    }
}
