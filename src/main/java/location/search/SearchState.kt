package location.search

import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.repositories.cache.locations.RecentSearch

/**
 * Defaults describe the idle screen: not loading, empty query, no recents, results or error.
 */
data class SearchState(
        val loading: Boolean = false,
        val searchRequest: String = "",
        val recentSearches: List<RecentSearch> = emptyList(),
        val results: List<SearchResult> = emptyList(),
        val errorThrowable: Throwable? = null)
