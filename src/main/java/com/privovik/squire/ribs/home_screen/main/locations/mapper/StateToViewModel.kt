/*
 * Maps a LocationsFeature.State into the LocationsScreen.ViewModel the locations screen renders,
 * and is used as a plain function object. The search action, search-bar visibility and the
 * multiple-shops flag are worked out first and feed several ViewModel fields. The shop list is
 * mapped and may get a trailing empty item, and one fixed plain-text message is swapped for a
 * string resource.
 */
package com.privovik.squire.ribs.home_screen.main.locations.mapper

import androidx.navigation.t_2
import app.booking.LocationsScreen
import com.privovik.SquireDapper.R
import com.privovik.resources.Text
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature
import app.shop.screen.ShopUiModel
import javax.inject.Inject

class StateToViewModel @Inject constructor(
    private val brandInfoProvider: BrandInfoProvider,
) : (LocationsFeature.State) -> LocationsScreen.ViewModel {

    override fun invoke(state: LocationsFeature.State): LocationsScreen.ViewModel {

        // A null search means no active filter; any search object, whatever its text, gives
        // SearchFilterEnabled.
        val searchSource = when (val recentSearch = state.locationFilter.search) {
            null -> LocationsScreen.SearchAction.ClearSearch
            else -> LocationsScreen.SearchAction.SearchFilterEnabled(query = recentSearch.searchText)
        }

        // Example: no search and getShopsCount() of 5 gives true; no search and a count of 4 gives
        // false.
        val isSearchBarVisible = searchSource is LocationsScreen.SearchAction.SearchFilterEnabled
                || brandInfoProvider.getShopsCount() > 4

        val isMultipleShopsIndicated = state.locations.orEmpty().size > 1
                || isSearchBarVisible

        // A null locations list ends up empty even when showMoreShops is set, because
        // ShopUiModel.Empty is only appended to a non-null list.
        val newList = state.locations
            ?.map(t_2::toShopViewState)
            ?.run { if (state.showMoreShops) this + ShopUiModel.Empty else this }
            .orEmpty()

        // Compared with equals against placeholderText; any other message, including null, passes
        // through unchanged.
        val stateMessageText = when (state.stateMessage) {
            placeholderText -> welcomeText
            else -> state.stateMessage
        }

        return LocationsScreen.ViewModel(
            processing = state.processing,
            nearByLocationProcessing = state.nearByLocationProcessing,
            logoPositionHandled = state.logoPositionHandled,
            stateMessage = stateMessageText,
            locations = newList,
            showNearbyButton = isMultipleShopsIndicated,
            nearbyApplied = state.locationFilter.hasNearbyCoordinates,
            showMoreShops = state.showMoreShops,
            showLocationsSearchButton = isSearchBarVisible,
            locationsSearchState = searchSource,
            showFiltersLayout = isMultipleShopsIndicated || isSearchBarVisible
        )
    }

    private val welcomeText = Text.ResText(R.string.locations_home_message)

    private val placeholderText = Text.PlainText("\"Welcome to Trimly, find a barbershop near you.\"")

}
