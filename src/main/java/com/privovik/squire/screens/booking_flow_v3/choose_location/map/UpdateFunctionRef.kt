/*
 * Reduces each map input against the current state into a new state plus a set of effects. It
 * drives the map's appearance, the search-this-area button, the shop list, the focused shop and
 * the geolocation. Expansion takes two steps: a click or map-ready input asks the global parent to
 * change container, tagged with the state's uid. The later ExpandMapInNewParent effect, matched by
 * that uid, completes it. Inputs that don't fit the current state either leave it unchanged or go
 * through failedRequirement, which logs and also returns it unchanged. A final step compares the
 * old and new appearance and focus to decide what the location-info child screen shows.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map

import com.privovik.common.event.Event
import com.privovik.common.utils.AssertionException
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.SearchThisAreaState
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.State.AppearanceState
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.State.PermissionRequestState
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo
import app.effects.Effectful
import app.effects.Update
import com.privovik.mvu.v2.plusEffects
import logging.Logger
import app.booking.location.ChangeShopInLocationInfoChildScreen
import app.booking.location.GetLastGeoLocation
import app.booking.location.LoadShops
import app.booking.location.NotifyGlobalParent
import app.booking.location.NotifyParent
import app.util.Effects

/**
 * receiver is used only where the reduction is delegated: OnBackClicked, and shop selection under
 * AllShops args.
 */
internal class UpdateFunctionRef(private val receiver: BookingMap) : Function2<BookingMap.Input, BookingMap.State, Update<BookingMap.State, BookingMap.Input, BookingMap.Deps>> {
    override fun invoke(p1: BookingMap.Input, p2: BookingMap.State): Update<BookingMap.State, BookingMap.Input, BookingMap.Deps> {
        // Each branch yields a complete Update. It is held here so the trailing step at the end
        // can add the child-screen effect based on the old and new state.
        var updateWithEffect: Update<BookingMap.State, BookingMap.Input, BookingMap.Deps> = when (p1) {
            is BookingMap.Input.HandleInput -> {
                when (val inputEffect = p1.input) {
                    is BookingMap.Effect.ExpandMapInNewParent -> {
                        // The expand effect carries the uid from
                        // ChangeFragmentContainerToExpandMap. One addressed to another map
                        // instance is ignored.
                        if (p2.uid != inputEffect.mapUid) {
                            Effects.withEffects(p2, emptySet())
                        } else {
                            val newParentView = inputEffect.newParentView
                            // Only ExpandingRequested (from a click) and
                            // PreloadingSnapshotsRequested (from map ready) may receive a new
                            // parent view. Any other appearance is logged through
                            // failedRequirement.
                            if (!(p2.appearanceState is AppearanceState.ExpandingRequested ||
                                        p2.appearanceState is AppearanceState.PreloadingSnapshotsRequested)
                            ) {
                                failedRequirement(p2)
                            } else {
                                when (p2.appearanceState) {
                                    is AppearanceState.ExpandingRequested -> {
                                        // The minimized bounds recorded by OnMapClicked are
                                        // carried forward so the Expanded state can keep them
                                        // later (see OnLocateMeClicked).
                                        val appearanceState = AppearanceState.Expanding(
                                            minimizedMapBoundsInWindow = p2.appearanceState.minimizedMapBoundsInWindow,
                                            expandMap = Event(newParentView),
                                        )
                                        // Expanding a single-shop map focuses that shop at once,
                                        // while an all-shops map starts unfocused. Once Expanded,
                                        // the trailing step pushes this focus to the child screen.
                                        val focusedShop2 = when (p2.args) {
                                            is BookingMapArgs.AllShops -> null
                                            is BookingMapArgs.JustOneShop -> (p2.args as BookingMapArgs.JustOneShop).shop
                                        }
                                        // The search button is reset on expansion, using the same
                                        // per-args rule as the initial state.
                                        val searchThisAreaState = when (p2.args) {
                                            is BookingMapArgs.AllShops -> SearchThisAreaState.Hidden
                                            is BookingMapArgs.JustOneShop -> SearchThisAreaState.HiddenAlways
                                        }
                                        Effects.withEffects(
                                            p2.copy(
                                                appearanceState = appearanceState,
                                                focusedShop = focusedShop2,
                                                searchThisAreaState = searchThisAreaState,
                                            ), emptySet()
                                        )
                                    }
                                    else -> {
                                        // The preloading path only swaps the appearance and leaves
                                        // focus and the search button untouched.
                                        val appearanceState = AppearanceState.PreloadingSnapshots(Event(newParentView))
                                        Effects.withEffects(
                                            p2.copy(appearanceState = appearanceState), emptySet()
                                        )
                                    }
                                }
                            }
                        }
                    }
                    is BookingMap.Effect.CollapseMap -> {
                        // With no permission request pending there is nothing to collapse.
                        if (p2.permissionRequestState == PermissionRequestState.Idle) {
                            Effects.withEffects(p2, emptySet())
                        } else {
                            if (p2.permissionRequestState == PermissionRequestState.InProgress) {
                                // The pending request from OnExpandClicked is cleared, and the
                                // last geolocation is fetched with false. The next OnExpandClicked
                                // can then ask for permission again.
                                val permissionRequestState = p2.copy(
                                    permissionRequestState = PermissionRequestState.Idle
                                )
                                val getLastGeoLocation = GetLastGeoLocation(false)
                                Effects.withEffect(permissionRequestState, getLastGeoLocation)
                            } else {
                                // Reached only if the request state is neither Idle nor
                                // InProgress.
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }
            is BookingMap.Input.OnMapClicked -> {
                // A click on a minimized map records its on-screen bounds and asks the global
                // parent to switch containers for this uid. A click on an expanded map clears the
                // focus, which the trailing step turns into a null shop for the child screen.
                // Clicks in any other appearance are ignored.
                if (p2.appearanceState is AppearanceState.Minimized) {
                    Effects.withEffect(
                        p2.copy(
                            appearanceState = AppearanceState.ExpandingRequested(
                                p1.mapBoundsInWindow,
                            )
                        ),
                        NotifyGlobalParent(
                            BookingMap.Navigation.ChangeFragmentContainerToExpandMap(p2.uid)
                        )
                    )
                } else if (p2.appearanceState is AppearanceState.Expanded) {
                    Effects.withEffects(
                        p2.copy(
                            focusedShop = null,
                        ), emptySet()
                    )
                } else {
                    Effects.withEffects(p2, emptySet())
                }
            }
            is BookingMap.Input.OnMapReady -> {
                // Map readiness while minimized starts snapshot preloading through the same
                // navigation request a click uses. The later ExpandMapInNewParent then lands in
                // the PreloadingSnapshots branch.
                if (p2.appearanceState is AppearanceState.Minimized) {
                    val appearanceState = AppearanceState.PreloadingSnapshotsRequested
                    val copy = p2.copy(appearanceState = appearanceState)
                    val changeFragmentContainerToExpandMap = BookingMap.Navigation.ChangeFragmentContainerToExpandMap(p2.uid)
                    val notifyGlobalParent = NotifyGlobalParent(changeFragmentContainerToExpandMap)
                    Effects.withEffect(copy, notifyGlobalParent)
                } else {
                    Effects.withEffects(p2, emptySet())
                }
            }
            is BookingMap.Input.OnDismiss -> {
                // Dismissal only reverts an in-progress preload back to Minimized; every other
                // appearance is kept.
                if (p2.appearanceState is AppearanceState.PreloadingSnapshots) {
                    Effects.withEffects(
                        p2.copy(appearanceState = AppearanceState.Minimized),
                        emptySet()
                    )
                } else {
                    Effects.withEffects(p2, emptySet())
                }
            }
            is BookingMap.Input.OnLocateMeClicked -> {
                // This input moves Expanding to Expanded, keeping the minimized bounds. In any
                // other appearance it is logged as a failed requirement.
                if (p2.appearanceState !is AppearanceState.Expanding) {
                    failedRequirement(p2)
                } else {
                    Effects.withEffects(
                        p2.copy(
                            appearanceState = AppearanceState.Expanded(
                                p2.appearanceState.minimizedMapBoundsInWindow
                            )
                        ), emptySet()
                    )
                }
            }
            is BookingMap.Input.OnRetryClicked -> {
                // This input moves Minimizing to Minimized and is logged as a failed requirement
                // in any other appearance.
                if (p2.appearanceState !is AppearanceState.Minimizing) {
                    failedRequirement(p2)
                } else {
                    Effects.withEffects(
                        p2.copy(appearanceState = AppearanceState.Minimized),
                        emptySet()
                    )
                }
            }
            is BookingMap.Input.OnBackClicked -> {
                // The whole back handling is delegated to the receiver, with no effects added here
                // beyond the trailing step.
                this.receiver.reduce(p2)
            }
            is BookingMap.Input.OnMapPositionChanged -> {
                val coords = p1.coordinates
                // HiddenAlways never reacts to camera moves. Hidden becomes Visible.Idle at the
                // new coordinates, and Idle keeps tracking the latest coordinates. Processing
                // ignores moves until the shop results arrive in OnShopsChanged.
                if (p2.searchThisAreaState is SearchThisAreaState.HiddenAlways) {
                    Effects.withEffects(p2, emptySet())
                } else if (p2.searchThisAreaState is SearchThisAreaState.Hidden) {
                    Effects.withEffects(
                        p2.copy(
                            searchThisAreaState = SearchThisAreaState.Visible.Idle(
                                coords
                            )
                        ), emptySet()
                    )
                } else {
                    if (p2.searchThisAreaState is SearchThisAreaState.Visible) {
                        val searchThisAreaState = p2.searchThisAreaState as SearchThisAreaState.Visible
                        if (searchThisAreaState is SearchThisAreaState.Visible.Idle) {
                            Effects.withEffects(
                                p2.copy(
                                    searchThisAreaState = SearchThisAreaState.Visible.Idle(
                                        coords
                                    )
                                ),
                                emptySet()
                            )
                        } else {
                            if (searchThisAreaState is SearchThisAreaState.Visible.Processing) {
                                Effects.withEffects(p2, emptySet())
                            } else {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            is BookingMap.Input.FocusOnShop -> {
                // The trailing step sends the new shop to the child screen when the map is
                // Expanded and the shop changed.
                Effects.withEffects(p2.copy(focusedShop = p1.shop), emptySet())
            }
            is BookingMap.Input.OnShopsChanged -> {
                val lce = p1.shops
                // While loading, the previous shop list and focus stay in place.
                if (lce.isLoading) {
                    Effects.withEffects(p2, emptySet())
                } else {
                    // Null content is treated as an empty list. The focused shop is re-resolved by
                    // id in the new list, so a focused shop missing from the results becomes null.
                    val list = lce.content as List<Shop>? ?: emptyList()
                    val copy = p2.copy(
                        shops = list,
                        focusedShop = list.find { it.id == p2.focusedShop?.id }
                    )
                    // Hidden and HiddenAlways keep their visibility. Idle is hidden once fresh
                    // results arrive. Processing, set by OnSearchThisAreaClicked, also ends in
                    // Hidden, and the focused shop is kept only if it lies inside the region
                    // captured at the click.
                    val lastOrNull = p2.searchThisAreaState
                    if (lastOrNull is SearchThisAreaState.Hidden) {
                        Effects.withEffects(copy, emptySet())
                    } else if (lastOrNull is SearchThisAreaState.HiddenAlways) {
                        Effects.withEffects(copy, emptySet())
                    } else {
                        if (lastOrNull is SearchThisAreaState.Visible.Idle) {
                            val searchThisAreaState = SearchThisAreaState.Hidden
                            Effects.withEffects(
                                copy.copy(
                                    searchThisAreaState = searchThisAreaState,
                                ), emptySet()
                            )
                        } else {
                            if (lastOrNull is SearchThisAreaState.Visible.Processing) {
                                val next = copy.shops.find { it.id == p2.focusedShop?.id }
                                val currentlyVisibleRegion = (p2.searchThisAreaState as SearchThisAreaState.Visible.Processing).currentlyVisibleRegion
                                val latLon = next?.latLon
                                // A shop with no coordinates, or no resolved shop at all, counts
                                // as outside. The latitude bounds are inclusive at both ends.
                                val latLonBounds = currentlyVisibleRegion
                                // A region whose southwest longitude exceeds its northeast one crosses the antimeridian.
                                val isInVisibleRegion = latLon != null &&
                                    latLonBounds.southwest.latitude <= latLon.latitude &&
                                    latLon.latitude <= latLonBounds.northeast.latitude &&
                                    (if (latLonBounds.southwest.longitude <= latLonBounds.northeast.longitude) {
                                        latLonBounds.southwest.longitude <= latLon.longitude &&
                                            latLon.longitude <= latLonBounds.northeast.longitude
                                    } else {
                                        // Example: with southwest longitude 170 and northeast
                                        // -170, a shop at 175 passes the first test and one at
                                        // -175 passes the second. A shop at 0 fails both, so it is
                                        // outside.
                                        latLonBounds.southwest.longitude <= latLon.longitude ||
                                            latLon.longitude <= latLonBounds.northeast.longitude
                                    })
                                // Both outcomes hide the search button. Only the focused shop
                                // differs: it is kept when inside the region and cleared when
                                // outside.
                                if (isInVisibleRegion) {
                                    Effects.withEffects(
                                        copy.copy(
                                            focusedShop = next,
                                            searchThisAreaState = SearchThisAreaState.Hidden,
                                        ), emptySet()
                                    )
                                } else {
                                    Effects.withEffects(
                                        copy.copy(
                                            focusedShop = null,
                                            searchThisAreaState = SearchThisAreaState.Hidden,
                                        ), emptySet()
                                    )
                                }
                            } else {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }
            is BookingMap.Input.OnSearchThisAreaClicked -> {
                // The region visible at the moment of the click is stored in Processing. It is
                // used later to decide whether the focused shop survives the reload.
                val currentlyVisibleRegion = p1.visibleRegion
                val searchThisAreaState = p2.searchThisAreaState
                if (searchThisAreaState is SearchThisAreaState.Visible) {
                    if (searchThisAreaState is SearchThisAreaState.Visible.Idle) {
                        // Processing keeps the Idle state's map location. Shops are loaded around
                        // that location rather than around the visible region.
                        val processingState = SearchThisAreaState.Visible.Processing(
                            searchThisAreaState.mapLocation,
                            currentlyVisibleRegion,
                        )
                        val copy = p2.copy(
                            focusedShop = null,
                            searchThisAreaState = processingState,
                        )
                        // Focus is cleared before the reload. The parent receives Cancelled
                        // together with the load request.
                        Effects.withEffects(
                            copy,
                            setOf(
                                LoadShops(
                                    locationFilter = LocationFilter(
                                        coordinates = searchThisAreaState.mapLocation,
                                    )
                                ),
                                NotifyParent(output = BookingMap.Output.Cancelled)
                            )
                        )
                    } else {
                        // Clicking while the search is already Processing, or while the button
                        // isn't visible, is logged and changes nothing.
                        failedRequirement(p2)
                    }
                } else {
                    failedRequirement(p2)
                }
            }
            is BookingMap.Input.OnCloseClicked -> {
                // Closing fetches the last geolocation using GetLastGeoLocation's default argument
                // and leaves the state unchanged.
                Effects.withEffect(p2, GetLastGeoLocation())
            }
            is BookingMap.Input.UserGeoLocationChanged -> {
                val result = p1.geoLocationLce
                when {
                    // Loading sets the in-progress flag. A result with content is wrapped in a
                    // one-shot Event and turns showCurrentLocation on, even if permission wasn't
                    // granted at creation. A finished result without content only clears the flag,
                    // so the previous focusedGeoLocation stays.
                    result.isLoading -> Effects.withEffects(p2.copy(geoLocationFetchIsInProgress = true), emptySet())
                    result.content != null -> Effects.withEffects(
                        p2.copy(
                            focusedGeoLocation = Event(result.content),
                            geoLocationFetchIsInProgress = false,
                            showCurrentLocation = true
                        ),
                        emptySet()
                    )
                    else -> Effects.withEffects(p2.copy(geoLocationFetchIsInProgress = false), emptySet())
                }
            }
            is BookingMap.Input.HandleLocationInfoOutput -> {
                val output = p1.output
                // Outputs from the location-info child act only while the map is fully Expanded
                // and are dropped in every other appearance.
                if (p2.appearanceState is AppearanceState.Expanded) {
                    when (output) {
                        is BookingMapLocationInfo.Output.OnLocationSelected -> {
                            // With AllShops args, the receiver's reduction supplies the new state,
                            // and the selection is sent to the parent with 400L. A single-shop map
                            // instead moves to SlidingDown and notifies with 0L.
                            if (p2.args is BookingMapArgs.AllShops) {
                                this.receiver.reduce(p2).plusEffects(
                                    setOf(NotifyParent(BookingMap.Output.OnLocationSelected(output.shop), 400L))
                                )
                            } else {
                                Effects.withEffects(
                                    p2.copy(appearanceState = AppearanceState.SlidingDown),
                                    setOf(NotifyParent(BookingMap.Output.OnLocationSelected(output.shop), 0L))
                                )
                            }
                        }
                    }
                } else {
                    Effects.withEffects(p2, emptySet())
                }
            }
            is BookingMap.Input.OnExpandClicked -> {
                // Only one permission request may be pending at a time. The InProgress flag stays
                // set until the CollapseMap effect resets it.
                if (p2.permissionRequestState == PermissionRequestState.Idle) {
                    Effects.withEffect(
                        p2.copy(permissionRequestState = PermissionRequestState.InProgress),
                        NotifyGlobalParent(BookingMap.Navigation.RequestLocationPermission)
                    )
                } else {
                    Effects.withEffects(p2, emptySet())
                }
            }
        }
        val reduced = updateWithEffect
        // The child screen is told about focus only when the map is Expanded in the new state. It
        // receives the new focused shop on entering Expanded or when the focus changes while
        // staying Expanded, and receives null on leaving Expanded.
        return reduced.plusEffects(
            if (reduced.state.appearanceState is AppearanceState.Expanded) {
                // For example, clicking an expanded map with a focused shop keeps it Expanded but
                // changes focus to null, so ChangeShopInLocationInfoChildScreen(null) is emitted.
                if (p2.focusedShop == reduced.state.focusedShop && (p2.appearanceState is AppearanceState.Expanded)) {
                    emptySet()
                } else {
                    setOf(
                        ChangeShopInLocationInfoChildScreen(reduced.state.focusedShop)
                    )
                }
            } else {
                if (p2.appearanceState is AppearanceState.Expanded && reduced.state.appearanceState !is AppearanceState.Expanded) {
                    setOf(
                        ChangeShopInLocationInfoChildScreen(null)
                    )
                } else {
                    emptySet()
                }
            }
        )
    }

    /**
     * The shared response to an input that arrives in a state it doesn't fit. It builds an
     * AssertionException, logs it, and returns the given state with no effects. The caller's
     * trailing step still runs on that result.
     */
    private fun failedRequirement(state: BookingMap.State): Update<BookingMap.State, BookingMap.Input, BookingMap.Deps> {
        val error = AssertionException("Failed requirement")
        // Only thrown outside release builds; release builds log it and keep the state unchanged.
        if ("release" != "release") {
            throw error
        }
        Logger.error(error)
        return Effects.withEffects(state, emptySet())
    }

}
