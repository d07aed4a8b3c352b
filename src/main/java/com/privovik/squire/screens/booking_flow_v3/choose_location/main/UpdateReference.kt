package com.privovik.squire.screens.booking_flow_v3.choose_location.main

import aboutlocation.AboutLocationScreen
import chooselocation.AboutNavigatorSelector
import app.booking.chooselocation2.ChooseLocationStateReducer
import app.booking.chooselocation2.ErrorReducer
import chooselocation.ExitNavigatorSelector
import app.booking.chooselocation2.GetLastGeoLocation
import app.booking.chooselocation2.NotifyParentEffect
import app.booking.chooselocation2.OpenMapNavigatorWithDirections
import chooselocation.ParentEvent
import chooselocation.ParentInput
import chooselocation.SaveFilterEffect
import chooselocation.SearchNavigatorSelector
import chooselocation.SelectShopEffect
import app.booking.chooselocation2.ShopsLoadedReducer
import app.booking.chooselocation2.StateRefresher
import com.privovik.common.utils.AssertionException
import app.effects.Update
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation.Msg
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation.State
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import logging.AppLog
import navigation.NavigateBack
import navigation.NavigateTo
import results.Results
import screens.ScreenEntry
import utils.AppUtils

// Applies a message to the state and returns the next state together with its effects.
class UpdateReference(private val receiver: ChooseLocationStateReducer) :
    (Msg, State) -> Update<State, Msg, Deps> {

    /**
     * Every branch returns a new state plus effects; nothing here mutates the state it was given.
     */
    override fun invoke(
        action: Msg,
        state: State
    ): Update<State, Msg, Deps> {
        return when (action) {
            is Msg.Initialize -> {
                // Clears any selection left from restored state, so the screen starts with no shop
                // chosen.
                AppUtils.withEffects(state.copy(selectedShop = null), emptySet())
            }

            is Msg.ClearFilter -> {
                val nextState = state.copy(showFilterDialog = true)
                // Saves the filter held before this message, not a reset one, and opens the filter
                // dialog.
                AppUtils.withEffect(nextState, SaveFilterEffect(state.filter))
            }

            is Msg.OnShopsChanged -> {
                // Exactly one of the three reducers handles the result, depending on whether it is
                // loaded, failed or still refreshing.
                Results.fold(
                    action.result,
                    ShopsLoadedReducer(state),
                    ErrorReducer(state),
                    StateRefresher(state)
                )
            }

            is Msg.LocationEvent -> {
                val oldFilter = state.filter
                val hasNearbyCoordinates = oldFilter.hasNearbyCoordinates
                // Order matters: an open subscreen is closed first, then nearby coordinates are
                // cleared, and only otherwise is a location fetch started.
                when {
                    state.isSubscreenOpen -> {
                        val nextState = state.copy(isSubscreenOpen = false)
                        AppUtils.withEffect(nextState, NavigateBack(ExitNavigatorSelector))
                    }

                    hasNearbyCoordinates -> {
                        // Drops both the coordinates and the nearby flag together, so the filter
                        // never keeps coordinates with nearby off.
                        val effect = oldFilter.copy(coordinates = null, nearby = false)
                        receiver.applyFilter(state, effect)
                    }

                    else -> {
                        AppUtils.withEffect(state, GetLastGeoLocation())
                    }
                }
            }

            is Msg.Close -> receiver.updateLocations(state)
            is Msg.Refresh -> receiver.reloadLocations(state)

            is Msg.DirectionsClicked -> {
                // The shop id may no longer be in the list if shops reloaded after the tap.
                val shop = state.shops.firstOrNull { it.id == action.shopId }
                if (shop == null) {
                    val exception = AssertionException("Failed requirement")
                    // Both sides are the same literal, so this never throws; the missing shop is
                    // reported and the message ignored.
                    if ("release" != "release") {
                        throw exception
                    }
                    AppLog.report(exception)
                    return AppUtils.withEffects(state, emptySet())
                }
                return AppUtils.withEffect(state, OpenMapNavigatorWithDirections(shop.latLon, shop.address))
            }

            is Msg.AboutLocationClicked -> {
                val shop = state.shops.firstOrNull { it.id == action.shopId }
                if (shop == null) {
                    val exception = AssertionException("Failed requirement")
                    // Same as for directions: never throws, only reports and leaves the state
                    // unchanged.
                    if ("release" != "release") {
                        throw exception
                    }
                    AppLog.report(exception)
                    return AppUtils.withEffects(state, emptySet())
                }
                val args = BookingAboutLocationArgs(shop)
                val entry = ScreenEntry(args, factory = AboutLocationScreen)
                return AppUtils.withEffect(state, NavigateTo(entry, selector = AboutNavigatorSelector))
            }

            is Msg.BookingMapOutput -> {
                // ResetFilter replaces the whole filter with a default one, dropping search,
                // coordinates and nearby at once.
                when (val output = action.output) {
                    is BookingMap.Output.ShopClicked -> receiver.selectShop(state, output.shop.id)
                    is BookingMap.Output.ResetFilter -> AppUtils.withEffects(
                        state.copy(filter = LocationFilter()),
                        emptySet()
                    )
                }
            }

            is Msg.OnLocationClicked -> receiver.selectShop(state, action.shopId)

            is Msg.DeselectShop -> {
                AppUtils.withEffects(state.copy(selectedShop = null), emptySet())
            }

            is Msg.ProceedWithSelectedShop -> {
                val shop = state.selectedShop
                // Proceeding without a selection only logs a warning; no effect is sent.
                if (shop == null) {
                    AppLog.warn("SelectedShop is null, can't use ProceedWithSelectedShop")
                    AppUtils.withEffects(state, emptySet())
                } else {
                    AppUtils.withEffect(state, SelectShopEffect(shop))
                }
            }

            is Msg.ApplyFilter -> receiver.applyFilter(state, action.filter)

            is Msg.SearchChanged -> receiver.applyFilter(state, state.filter.copy(search = action.search))

            is Msg.ExitRequested -> {
                AppUtils.withEffects(state, setOf(NotifyParentEffect(ParentEvent.Exit)))
            }

            is Msg.ParentInputReceived -> {
                when (val input = action.input) {
                    ParentInput.LocationPermissionGranted -> {
                        // A granted permission only triggers a location fetch when this screen
                        // asked for it; otherwise it is ignored.
                        when (state.permissionRequestState) {
                            State.PermissionRequestState.Idle -> AppUtils.withEffects(state, emptySet())
                            // Returns to Idle before fetching, so a later NearbyRequested can ask
                            // again.
                            State.PermissionRequestState.InProgressForNearby -> AppUtils.withEffect(
                                state.copy(permissionRequestState = State.PermissionRequestState.Idle),
                                GetLastGeoLocation(false)
                            )
                        }
                    }

                    is ParentInput.SelectShop -> receiver.selectShop(state, input.shopId)
                }
            }

            is Msg.LocationSearchOutput -> {
                when (val output = action.output) {
                    is MvuLocationSearch.Output.SearchSelected -> {
                        val update = receiver.applyFilter(state, state.filter.copy(search = output.search))
                        // Closes the search screen after the filter has been applied.
                        val effects = update.effects + NavigateBack(SearchNavigatorSelector)
                        Update(update.state, effects)
                    }

                    is MvuLocationSearch.Output.Refresh -> receiver.reloadLocations(state)

                    is MvuLocationSearch.Output.InitDoneWithRecentSearches -> {
                        // Only the count is stored; the searches themselves are not kept in state.
                        AppLog.log("InitDoneWithRecentSearches size ${output.recentSearches.size}")
                        AppUtils.withEffects(
                            state.copy(recentSearchesCount = output.recentSearches.size),
                            emptySet()
                        )
                    }
                }
            }

            is Msg.LocationReceived -> {
                val result = action.result
                // While in progress the filter stays as it is; only the locating flag changes.
                if (result.inProgress) {
                    AppUtils.withEffects(state.copy(isLocating = true), emptySet())
                } else if (result.location != null) {
                    // A received location turns on nearby with those coordinates; a null result
                    // just stops locating and keeps the filter.
                    receiver.applyFilter(
                        state.copy(isLocating = false),
                        state.filter.copy(coordinates = result.location as LatLon, nearby = true)
                    )
                } else {
                    AppUtils.withEffects(state.copy(isLocating = false), emptySet())
                }
            }

            is Msg.NearbyRequested -> {
                val inProgress = State.PermissionRequestState.InProgressForNearby
                // Only one permission request at a time: a second NearbyRequested during a request
                // changes nothing.
                if (state.permissionRequestState == State.PermissionRequestState.Idle) {
                    val nextState = state.copy(permissionRequestState = inProgress)
                    AppUtils.withEffect(nextState, NotifyParentEffect(ParentEvent.RequestLocationPermission))
                } else {
                    AppUtils.withEffects(state, emptySet())
                }
            }
        }
    }
}
