/*
 * Maps a location search state to the view's UiModel. An empty query yields recent-search items;
 * otherwise each API result becomes a result or address item by its type, with names and addresses
 * styled through the injected SpanHelper. Construction writes the theme's link color into that
 * SpanHelper's mutable color field, so later spanned text defaults to it. The message, section
 * title and flags are then derived from the items, the query, the error and the loading state.
 */
package com.privovik.squire.ribs.booking_flow.location_search.mappers

import colors.getColorCompat
import com.privovik.SquireDapper.R
import com.privovik.resources.Text
import com.privovik.squire.data.ResourceProvider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.network.responses.SearchResult
import javax.inject.Inject
import location.search.LocationSearchView.UiModel
import location.search.SearchState
import app.search.items.SearchItem
import app.search.items.SearchItem.TextLocSearchItem as AddressItem
import app.search.items.SearchItem.RecentLocSearchItem as RecentSearchItem
import app.search.items.SearchItem.TextAndIconLocSearchItem as ResultItem
import searchspans.toAddressSpanned
import searchspans.toNameSpanned

class StateToUiModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val spanHelper: SpanHelper,
    private val errorDelegate: ErrorDelegate
) : (SearchState) -> UiModel {
    /**
     * Resolved once on first read; the init block below reads it, so the color lookup happens
     * during construction.
     */
    private val linkColor: Int by lazy {
        resourceProvider.application.getColorCompat(R.color.linkColor)
    }

    init {
        // Mutates the injected helper, so any other user of the same SpanHelper instance also gets
        // the link color as its default.
        spanHelper.color = linkColor
    }

    override fun invoke(state: SearchState): UiModel {
        // An empty query shows the recent searches instead of results.
        val isRecent = state.searchRequest.isEmpty()
        // Recent searches are mapped one-to-one, keeping each cached entry as the item's search
        // info.
        val listItems: List<SearchItem> = if (isRecent) {
            state.recentSearches.map {
                RecentSearchItem(
                    text = it.searchText,
                    type = when (it.type) {
                        SearchResult.Type.SHOP -> RecentSearchItem.RecentSearchItemType.SHOP
                        SearchResult.Type.BARBER -> RecentSearchItem.RecentSearchItemType.BARBER
                        SearchResult.Type.ADDRESS -> RecentSearchItem.RecentSearchItemType.ADDRESS
                        SearchResult.Type.BRAND -> RecentSearchItem.RecentSearchItemType.BRAND
                    },
                    searchInfo = SearchItem.SearchInfo.CacheSearchInfo(it)
                )
            }
        } else {
            // Each result's type picks the item kind; shop, barber and brand become icon items
            // with a name and a second line, while an address becomes a text-only item.
            state.results.map {
                when (it.type) {
                    SearchResult.Type.SHOP -> {
                        require(it.type == SearchResult.Type.SHOP)
                        val s = it.sourceShop
                        ResultItem(
                            it.toNameSpanned(
                                spanHelper,
                                s?.name
                            ),
                            it.toAddressSpanned(spanHelper),
                            s?.photos?.firstOrNull()?.displayUrl,
                            SearchItem.SearchInfo.ApiSearchResult(it)
                        )
                    }
                    SearchResult.Type.BARBER -> {
                        require(it.type == SearchResult.Type.BARBER)
                        val s = it.sourceBarber
                        ResultItem(
                            it.toNameSpanned(
                                spanHelper,
                                s?.name
                            ),
                            s?.shops?.firstOrNull()?.name?.let {
                                spanHelper.toSpannable(
                                    it
                                )
                            },
                            s?.photos?.firstOrNull()?.displayUrl,
                            SearchItem.SearchInfo.ApiSearchResult(it)
                        )
                    }
                    SearchResult.Type.BRAND -> {
                        require(it.type == SearchResult.Type.BRAND)
                        val s = it.sourceBrand
                        // A brand with 3 shops passes 3 as both the plural quantity and the format
                        // argument; a missing brand or shop list counts as 1, an empty list as 0.
                        val count = s?.shops?.size ?: 1
                        ResultItem(
                            it.toNameSpanned(
                                spanHelper,
                                s?.name
                            ),
                            spanHelper.toSpannable(
                                resourceProvider.application.resources.getQuantityString(
                                    R.plurals.location_search_results_brand_locations,
                                    count, count
                                )
                            ),
                            null,
                            SearchItem.SearchInfo.ApiSearchResult(it)
                        )
                    }
                    SearchResult.Type.ADDRESS -> {
                        require(it.type == SearchResult.Type.ADDRESS)
                        AddressItem(it.toAddressSpanned(spanHelper),
                            SearchItem.SearchInfo.ApiSearchResult(it))
                    }
                }
            }
        }
        val error = state.errorThrowable
        // An error wins over everything; the empty-results text appears only for a non-empty query
        // that has finished loading with no items.
        val message: Text? =
            if (error != null) errorDelegate.errorText(error)
            else if (listItems.isEmpty() && state.searchRequest.isNotEmpty() && !state.loading) Text.ResText(
                R.string.location_search_empty)
            else null
        // In recent mode every item is a recent item, so this picks the recent title exactly when
        // that list is non-empty.
        val sectionTitle: String =
            if (isRecent && listItems.any { it is RecentSearchItem }) resourceProvider.getString(R.string.location_search_section_recent)
            else resourceProvider.getString(R.string.location_search_section_result)

        // A message hides the list, yet the fourth argument still counts the items built, so it is
        // true whenever there are items or a message.
        return UiModel(
            if (message != null) emptyList() else listItems,
            message,
            sectionTitle,
            listItems.isNotEmpty() || message != null,
            state.loading
        )
    }
}
