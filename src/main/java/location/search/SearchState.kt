/*
 * Holds the location-search state as an immutable value: a loading flag, the current query, the
 * recent searches, the results and the last error. Every field has a default, so SearchState() is
 * idle, with an empty query, empty lists and no error.
 */
package location.search

import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.repositories.cache.locations.RecentSearch

data class SearchState(
        val loading: Boolean = false,
        val searchRequest: String = "",
        val recentSearches: List<RecentSearch> = emptyList(),
        val results: List<SearchResult> = emptyList(),
        val errorThrowable: Throwable? = null)
{
    /**
     * Each bit of defaults swaps one argument for its default: 1 loading, 2 query, 4 recent
     * searches, 8 results, 16 error. For example, defaults = 6 takes loading, results and error
     * from the arguments but uses an empty query and an empty recent list. With a bit clear, a
     * null argument for a non-null field throws NullPointerException.
     */
    constructor(loading: Boolean, searchRequest: String?, recentSearches: List<RecentSearch>?, results: List<SearchResult>?, errorThrowable: Throwable?, defaults: Int, marker: Any?) : this(
            if (defaults and 1 != 0) false else loading,
            if (defaults and 2 != 0) "" else searchRequest!!,
            if (defaults and 4 != 0) emptyList() else recentSearches!!,
            if (defaults and 8 != 0) emptyList() else results!!,
            if (defaults and 16 != 0) null else errorThrowable,
    )

    companion object {
        // Uses the same bit masks, but a set bit keeps that field from state rather than the
        // default. So defaults = 31 returns a copy equal to state, and defaults = 30 changes only
        // loading.
        @JvmStatic
        fun `copy$default`(state: SearchState, loading: Boolean, searchRequest: String?, recentSearches: List<RecentSearch>?, results: List<SearchResult>?, errorThrowable: Throwable?, defaults: Int): SearchState =
                state.copy(
                        if (defaults and 1 != 0) state.loading else loading,
                        if (defaults and 2 != 0) state.searchRequest else searchRequest!!,
                        if (defaults and 4 != 0) state.recentSearches else recentSearches!!,
                        if (defaults and 8 != 0) state.results else results!!,
                        if (defaults and 16 != 0) state.errorThrowable else errorThrowable,
                )
    }
}
