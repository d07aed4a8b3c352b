/*
 * Enumerates the messages that change location-search state: a refresh, query updates (one applied
 * silently), new recent-search and result lists, a selected result, and a caught error. Payloads
 * are exposed as plain fields.
 */
package location.search

import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import app.search.items.SearchItem.SearchInfo

sealed class SearchMessage {

    object Refresh : SearchMessage()

    data class UpdateSearchRequest(@JvmField val query: String) : SearchMessage()

    data class UpdateSearchQuerySilently(@JvmField val query: String) : SearchMessage()

    data class SetRecentSearches(@JvmField val recentSearches: List<RecentSearch>) : SearchMessage()

    data class SearchResults(@JvmField val results: List<SearchResult>) : SearchMessage()

    data class SearchResultSelected(@JvmField val searchInfo: SearchInfo) : SearchMessage()

    data class Error(@JvmField val throwable: Throwable) : SearchMessage()
}
