/*
 * Holds the location search screen's state machine. update takes a message and the current State
 * and returns the next State together with a set of effects; these cover loading recent searches,
 * searching, refreshing the recent search cache and notifying the parent. The same function
 * handles user input and outcome messages such as SearchResults, SetRecentSearches and Error. Deps
 * holds the listener and repository those effects can use. Output lists what the parent can be
 * told through ParentListener.onOutput.
 */
package com.privovik.squire.ribs.booking_flow.location_search.mvu

import app.effects.Update
import app.util.Effects
import booking.locationsearch.effects.LoadRecentSearchesEffect
import booking.locationsearch.effects.NotifyParentEffect
import booking.locationsearch.effects.RefreshRecentSearchCacheEffect
import booking.locationsearch.effects.SearchEffect
import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.repositories.LocationsRepository
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import mappers.copyToRecentSearch
import javax.inject.Inject
import location.search.SearchMessage
import app.search.items.SearchItem
import com.github.terrakok.cicerone.Router

object MvuLocationSearch {
    /**
     * errorThrowable is cleared only when SearchResults or SetRecentSearches arrives. A new query
     * starts loading but leaves any earlier error in State.
     */
    data class State(
        val loading: Boolean = false,
        val searchRequest: String = "",
        val recentSearches: List<RecentSearch> = listOf(),
        val results: List<SearchResult> = listOf(),
        val errorThrowable: Throwable? = null
    )
    sealed class MvuMsg() {
        data class RibMsg(val ribMsg: SearchMessage) : MvuMsg()
    }

    class Deps
    @Inject
    constructor(
        @JvmField
        val parentListener: ParentListener,
        @JvmField
        val locationsRepository: LocationsRepository,
        router: Router
    )

    interface ParentListener {
        fun onOutput(output: Output)
    }

    /**
     * InitDoneWithRecentSearches is sent on every SetRecentSearches message, not only the first
     * one.
     */
    sealed class Output {
        object  Dismissed : Output()
        data class SelectedSearch(val recentSearch: RecentSearch) : Output()
        data class InitDoneWithRecentSearches(val recentSearches: List<RecentSearch>) : Output()
    }

    /**
     * Starts with loading set to true and the recent searches request already issued. The flag
     * stays true until SetRecentSearches, SearchResults or Error sets it back to false.
     */
    val initial: Update<State, MvuMsg, Deps> = Effects.withEffect(
        State(
            loading = true,
            searchRequest = "",
        ),
        LoadRecentSearchesEffect
    )

    fun update(mvuMsg: MvuMsg, state: State): Update<State, MvuMsg, Deps> =
        when (mvuMsg) {
            is MvuMsg.RibMsg -> {
                // This when is an expression, so every SearchMessage subtype must have a branch. A
                // new message type needs a case here.
                when (val ribMsg = mvuMsg.ribMsg) {
                    is SearchMessage.UpdateSearchRequest -> {
                        // The check uses isEmpty, so only an empty query reloads recent searches.
                        // Any non-empty query, even a single space, starts SearchEffect.
                        if (ribMsg.query.isEmpty()) {
                            val newState = state.copy(
                                loading = true,
                                searchRequest = ribMsg.query
                            )
                            Effects.withEffect(
                                newState,
                                LoadRecentSearchesEffect
                            )
                        } else {
                            // Earlier results stay in State while this search runs. They are
                            // replaced only when SearchResults arrives.
                            val newState = state.copy(
                                loading = true,
                                searchRequest = ribMsg.query
                            )
                            Effects.withEffect(
                                newState,
                                SearchEffect(ribMsg.query)
                            )
                        }
                    }
                    is  SearchMessage.UpdateSearchQuerySilently -> {
                        // Only the stored text changes. Loading, results and errors are left as
                        // they are, and no effect is issued, so no search runs.
                        val newState = state.copy(
                            searchRequest = ribMsg.query
                        )
                        Effects.withEffects(newState, emptySet())
                    }
                    is  SearchMessage.SearchResults -> {
                        val newState = state.copy(
                            loading = false,
                            results = ribMsg.results,
                            errorThrowable = null
                        )
                        Effects.withEffects(newState, emptySet())
                    }
                    is  SearchMessage.SetRecentSearches -> {
                        // Results are emptied here, so returning to recent searches drops the
                        // previous search's results. The parent also receives the list that was
                        // just loaded.
                        val newState = state.copy(
                            loading = false,
                            recentSearches = ribMsg.recentSearches,
                            results = listOf(),
                            errorThrowable = null
                        )
                        Effects.withEffect(
                            newState,
                            NotifyParentEffect(Output.InitDoneWithRecentSearches(ribMsg.recentSearches))
                        )
                    }
                    is  SearchMessage.Refresh -> Effects.withEffect(
                        state,
                        NotifyParentEffect(Output.Dismissed)
                    )
                    is  SearchMessage.Error -> {
                        // Previous results and recent searches are kept. Only loading stops and
                        // the error is recorded.
                        val newState = state.copy(
                            loading = false,
                            errorThrowable = ribMsg.throwable
                        )
                        Effects.withEffects(newState, emptySet())
                    }
                    is  SearchMessage.SearchResultSelected -> {
                        // Selection leaves State unchanged and issues two effects. One refreshes
                        // the cache with the raw searchInfo. The other sends the parent a
                        // RecentSearch, converted from an API result or taken as is from a cached
                        // entry.
                        val effects = setOf(
                            RefreshRecentSearchCacheEffect(ribMsg.searchInfo),
                            NotifyParentEffect(
                                Output.SelectedSearch(
                                    when (val item = ribMsg.searchInfo) {
                                        is SearchItem.SearchInfo.ApiSearchResult -> item.searchResult.copyToRecentSearch()
                                        is SearchItem.SearchInfo.CacheSearchInfo -> item.cache
                                    }
                                )
                            )
                        )
                        Effects.withEffects(state, effects)
                    }
                }
            }

        }
}
