package location.search

import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import app.search.items.SearchItem.SearchInfo

/**
 * Inputs that change SearchState. UpdateSearchQuerySilently carries a query distinct from
 * UpdateSearchRequest, which differs from it only by name here.
 */
sealed class SearchMessage {

    object Refresh : SearchMessage()

    data class UpdateSearchRequest(val query: String) : SearchMessage()

    data class UpdateSearchQuerySilently(val query: String) : SearchMessage()

    data class SetRecentSearches(val recentSearches: List<RecentSearch>) : SearchMessage()

    data class SearchResults(val results: List<SearchResult>) : SearchMessage()

    data class SearchResultSelected(val searchInfo: SearchInfo) : SearchMessage()

    /**
     * Carries the failure as a value rather than throwing it.
     */
    data class Error(val throwable: Throwable) : SearchMessage()
}
