/*
 * Reduces each ChooseLocationMessage to an Update. Most filter changes are delegated to
 * receiver.applyFilter, and shop selections to receiver.selectShop. Other messages return the
 * state with effects such as GetLastGeoLocation, NotifyParentEffect, map directions or navigation.
 * permissionRequestState acts as a two-step switch. Reset moves it from Idle to
 * InProgressForNearby and notifies the parent with Cleared. A later empty location event then
 * moves it back to Idle and requests GetLastGeoLocation(false).
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.main

import androidx.fragment.app.Fragment
import app.booking.chooselocation2.ChooseLocationEvent
import app.booking.chooselocation2.ChooseLocationMessage
import app.booking.chooselocation2.ChooseLocationStateReducer
import app.booking.chooselocation2.ErrorReducer
import app.booking.chooselocation2.GetLastGeoLocation
import app.booking.chooselocation2.LocationEvent
import app.booking.chooselocation2.LocationDepsGetter
import app.booking.chooselocation2.NotifyParentEffect
import app.booking.chooselocation2.OpenMapNavigatorWithDirections
import app.booking.chooselocation2.ShopsLoadedReducer
import app.booking.chooselocation2.StateRefresher
import app.effects.EffektBuilder
import app.navigation.AboutLocationLambda
import app.navigation3.ExitEffects
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.privovik.common.utils.AssertionException
import app.effects.Update
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation.State
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import logging.Logger
import timber.log.Timber
import app.util.Effects as AppUtils

// Applies a message to the state and returns the next state together with its effects.
class UpdateReference(private val receiver: ChooseLocationStateReducer) :
    (ChooseLocationMessage, State) -> Update<State, ChooseLocationMessage, Deps> {

    override fun invoke(
        action: ChooseLocationMessage,
        state: State
    ): Update<State, ChooseLocationMessage, Deps> {
        // The when is used as an expression without an else branch, so every ChooseLocationMessage
        // subtype must have a branch here for the code to compile.
        return when (action) {
            is ChooseLocationMessage.Initialize -> {
                AppUtils.withEffects(state.copy(selectedShop = null), emptySet())
            }

            is ChooseLocationMessage.ClearFilter -> receiver.applyFilter(state, LocationFilter())

            is ChooseLocationMessage.ClearSearch -> receiver.applyFilter(state, state.locationFilter.copy(search = null))

            is ChooseLocationMessage.OnShopsChanged -> {
                // Content is checked before error. A result that carries both therefore goes to
                // ShopsLoadedReducer, and one that carries neither goes to StateRefresher.
                val result = action.result
                // The cast is unchecked. It only gives the three reducer results the Update type
                // this function returns.
                @Suppress("UNCHECKED_CAST")
                when {
                    result.content != null -> ShopsLoadedReducer(state).invoke(result.content)
                    result.error != null -> ErrorReducer(state).invoke(result.error)
                    else -> StateRefresher(state).invoke()
                } as Update<State, ChooseLocationMessage, Deps>
            }

            is ChooseLocationMessage.Back -> {
                val oldFilter = state.locationFilter
                val hasNearbyCoordinates = oldFilter.hasNearbyCoordinates
                // Order matters: nearby coordinates are cleared first, and only otherwise is a
                // location fetch started.
                when {
                    hasNearbyCoordinates -> {
                        // Only the nearby part of the filter is dropped: coordinates becomes null
                        // and isNearBy becomes false. Fields such as search are kept.
                        val effect = oldFilter.copy(coordinates = null, isNearBy = false)
                        receiver.applyFilter(state, effect)
                    }

                    else -> {
                        // With no nearby coordinates, Back leaves the state unchanged and only
                        // starts a location fetch with the default argument.
                        AppUtils.withEffect(state, GetLastGeoLocation())
                    }
                }
            }

            is ChooseLocationMessage.Close -> receiver.updateLocations(state)
            is ChooseLocationMessage.Refresh -> receiver.applyFilter(state, state.locationFilter)
            is ChooseLocationMessage.Retry -> receiver.applyFilter(state, state.locationFilter)

            is ChooseLocationMessage.Dismiss -> {
                // Dismiss changes no state. It only tells the parent that the screen was
                // dismissed.
                AppUtils.withEffects(state, setOf(NotifyParentEffect(ChooseLocationEvent.Dismissed)))
            }

            is ChooseLocationMessage.OnGetDirectionsClicked -> {
                // The shop is looked up by id in the current state.shops, and the first match is
                // used.
                val shop = state.shops.firstOrNull { it.id == action.shopId }
                // An unknown id is logged as an AssertionException, and the message then changes
                // nothing and adds no effects.
                if (shop == null) {
                    val exception = AssertionException("Failed requirement")
                    if ("release" != "release") {
                        throw exception
                    }
                    Logger.error(exception)
                    return AppUtils.withEffects(state, emptySet())
                }
                // Directions use the shop's latLon and address as they are stored in the state.
                return AppUtils.withEffect(state, OpenMapNavigatorWithDirections(shop.latLon, shop.address))
            }

            is ChooseLocationMessage.OnAboutLocationClicked -> {
                // The lookup and the unknown-id handling are the same as for directions.
                val shop = state.shops.firstOrNull { it.id == action.shopId }
                if (shop == null) {
                    val exception = AssertionException("Failed requirement")
                    if ("release" != "release") {
                        throw exception
                    }
                    Logger.error(exception)
                    return AppUtils.withEffects(state, emptySet())
                }
                val args = BookingAboutLocationArgs(shop)
                // FragmentScreen only holds a factory, so the fragment is created when the router
                // uses the screen, not when this update is built.
                val entry = FragmentScreen { AboutLocationLambda.INSTANCE.invoke(args) as Fragment }
                // The effect uses the router taken from deps when the effect runs, not any router
                // held by this class.
                return AppUtils.withEffect(state, EffektBuilder().idle<Deps, ChooseLocationMessage> { deps -> deps.router.navigateTo(entry) })
            }

            is ChooseLocationMessage.BookingMapOutput -> {
                // A shop picked on the map goes through selectShop by id, just like
                // OnLocationClicked, and Cancelled leaves everything as it was.
                when (val output = action.output) {
                    is BookingMap.Output.OnLocationSelected -> receiver.selectShop(state, output.shop.id)
                    is BookingMap.Output.Cancelled -> AppUtils.withEffects(state, emptySet())
                }
            }

            is ChooseLocationMessage.OnLocationClicked -> receiver.selectShop(state, action.shopId)

            is ChooseLocationMessage.SetLocationFilterAndLoadShops -> receiver.applyFilter(state, action.locationFilter)

            is ChooseLocationMessage.SetNewSearchFilter -> receiver.applyFilter(state, state.locationFilter.copy(search = action.searchFilter))

            is ChooseLocationMessage.LocationInput -> {
                when (val input = action.input) {
                    LocationEvent.Empty -> {
                        // Empty only matters while a nearby permission request is in progress.
                        // When the state is Idle, Empty is a no-op.
                        when (state.permissionRequestState) {
                            State.PermissionRequestState.Idle -> AppUtils.withEffects(state, emptySet())
                            // The switch returns to Idle in the same update that requests the last
                            // location with false. A second Empty therefore does nothing.
                            State.PermissionRequestState.InProgressForNearby -> AppUtils.withEffect(
                                state.copy(permissionRequestState = State.PermissionRequestState.Idle),
                                GetLastGeoLocation(false)
                            )
                        }
                    }

                    is LocationEvent.OnLocationSelected -> receiver.selectShop(state, input.shopId)
                }
            }

            is ChooseLocationMessage.LocationSearchOutput -> {
                when (val output = action.output) {
                    is MvuLocationSearch.Output.SelectedSearch -> {
                        // The chosen recent search replaces only the search field of the current
                        // filter.
                        val update = receiver.applyFilter(state, state.locationFilter.copy(search = output.recentSearch))
                        // Closes the search screen after the filter has been applied.
                        Update(update.state, update.effects + ExitEffects(LocationDepsGetter.INSTANCE))
                    }

                    is MvuLocationSearch.Output.Dismissed -> receiver.reloadLocations(state)

                    is MvuLocationSearch.Output.InitDoneWithRecentSearches -> {
                        // Only the size of the list is kept in the state, not the searches
                        // themselves.
                        Timber.d("InitDoneWithRecentSearches size ${output.recentSearches.size}")
                        AppUtils.withEffects(
                            state.copy(searchRecentSearchesCount = output.recentSearches.size),
                            emptySet()
                        )
                    }
                }
            }

            is ChooseLocationMessage.NearbyGeoLocationChanged -> {
                val result = action.geoLocationLce
                // isLoading is checked first. A loading result only sets nearbyLocationLoading to
                // true, even if it also carries content.
                if (result.isLoading) {
                    AppUtils.withEffects(state.copy(nearbyLocationLoading = true), emptySet())
                } else if (result.content != null) {
                    // The loading flag is cleared on the state passed in, while the new filter is
                    // built from the old filter. For example, new content sets coordinates to that
                    // content and isNearBy to true, and keeps the search.
                    receiver.applyFilter(
                        state.copy(nearbyLocationLoading = false),
                        state.locationFilter.copy(coordinates = result.content, isNearBy = true)
                    )
                } else {
                    // A finished result without content only clears the loading flag and leaves
                    // the filter untouched.
                    AppUtils.withEffects(state.copy(nearbyLocationLoading = false), emptySet())
                }
            }

            is ChooseLocationMessage.Reset -> {
                val inProgress = State.PermissionRequestState.InProgressForNearby
                // Reset acts only from Idle. A repeated Reset while a request is in progress is a
                // no-op, so Cleared is sent once per request.
                if (state.permissionRequestState == State.PermissionRequestState.Idle) {
                    val nextState = state.copy(permissionRequestState = inProgress)
                    AppUtils.withEffect(nextState, NotifyParentEffect(ChooseLocationEvent.Cleared))
                } else {
                    AppUtils.withEffects(state, emptySet())
                }
            }
        }
    }
}
