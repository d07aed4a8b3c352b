/*
 * Defines the contract of the booking map screen: a parcelable State, the Input, Output, Effect
 * and Navigation messages, the search-this-area state, the injected Deps and a reduce function.
 * reduce reads the current State and returns an Update with the next State and an empty set. Only
 * the Expanded appearance changes anything. It moves the map to Minimizing using the minimized
 * bounds that Expanded stored, hides search-this-area for good and, for a single-shop booking,
 * refocuses on that shop. Fields wrapped in Event carry signals inside the state that would
 * otherwise be plain values.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map

import android.os.Parcelable
import android.view.ViewGroup
import com.privovik.common.event.Event
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.common.LatLonBounds
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.features.shops.ShopsRepository
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo
import app.effects.Update
import errors.Lce
import app.booking.chooselocation2.ShopsParceler
import app.booking.chooselocation2.ShopsStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import app.location.mapping.LocationStreams
import permissions.PermissionStore
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

object BookingMap {

    @Parcelize
    @TypeParceler<List<Shop>, ShopsParceler>()
    /**
     * The shop list is written to the parcel through ShopsParceler. uid, args, appearanceState and
     * searchThisAreaState have no defaults, so every caller must supply them.
     */
    data class State(
        val uid: String,
        val args: BookingMapArgs,
        val appearanceState: AppearanceState,
        val shops: List<Shop> = emptyList(),
        val focusedShop: Shop? = null,
        val focusedGeoLocation: Event<LatLon>? = null,
        val geoLocationFetchIsInProgress: Boolean = false,
        val showCurrentLocation: Boolean = false,
        val searchThisAreaState: SearchThisAreaState,
        val permissionRequestState: PermissionRequestState = PermissionRequestState.Idle
    ) : Parcelable {
        companion object {
            /**
             * Each set bit in mask keeps the existing field, and each clear bit takes the argument
             * instead. Bit 1 is uid, bit 2 is args, and so on up to bit 512 for
             * permissionRequestState. For example, mask 1023 returns an equal copy, while mask
             * 1022 replaces only uid. If a bit is clear for a non-null field and its argument is
             * null, the !! throws NullPointerException.
             */
            @JvmStatic
            fun copyWithDefaults(
                state: State,
                uid: String?,
                args: BookingMapArgs?,
                appearanceState: AppearanceState?,
                shops: List<Shop>?,
                focusedShop: Shop?,
                focusedGeoLocation: Event<LatLon>?,
                geoLocationFetchIsInProgress: Boolean,
                showCurrentLocation: Boolean,
                searchThisAreaState: SearchThisAreaState?,
                permissionRequestState: PermissionRequestState?,
                mask: Int
            ): State = state.copy(
                uid = if (mask and 1 != 0) state.uid else uid!!,
                args = if (mask and 2 != 0) state.args else args!!,
                appearanceState = if (mask and 4 != 0) state.appearanceState else appearanceState!!,
                shops = if (mask and 8 != 0) state.shops else shops!!,
                focusedShop = if (mask and 16 != 0) state.focusedShop else focusedShop,
                focusedGeoLocation = if (mask and 32 != 0) state.focusedGeoLocation else focusedGeoLocation,
                geoLocationFetchIsInProgress = if (mask and 64 != 0) state.geoLocationFetchIsInProgress else geoLocationFetchIsInProgress,
                showCurrentLocation = if (mask and 128 != 0) state.showCurrentLocation else showCurrentLocation,
                searchThisAreaState = if (mask and 256 != 0) state.searchThisAreaState else searchThisAreaState!!,
                permissionRequestState = if (mask and 512 != 0) state.permissionRequestState else permissionRequestState!!
            )
        }

        // A two-value flag for the location permission request. It starts at Idle.
        sealed class PermissionRequestState() : Parcelable {
            @Parcelize
            object InProgress : PermissionRequestState()

            @Parcelize
            object Idle : PermissionRequestState()
        }

        // The stages of the map's appearance. Some stages carry their payload in an Event.
        // Expanded is the only stage that reduce acts on.
        sealed class AppearanceState : Parcelable {

            @Parcelize
            object Minimized : AppearanceState()

            @Parcelize
            object PreloadingSnapshotsRequested : AppearanceState()

            @Parcelize
            data class PreloadingSnapshots(
                val preloadSnapshots: Event<ViewGroup>
            ) : AppearanceState()

            @Parcelize
            data class ExpandingRequested(
                val minimizedMapBoundsInWindow: MapBounds
            ) : AppearanceState()

            @Parcelize
            data class Expanding(
                val minimizedMapBoundsInWindow: MapBounds,
                val expandMap: Event<ViewGroup>
            ) : AppearanceState()

            /**
             * Expanded keeps the minimized bounds so that reduce can pass them to Minimizing when
             * the map shrinks back.
             */
            @Parcelize
            data class Expanded(
                val minimizedMapBoundsInWindow: MapBounds
            ) : AppearanceState()

            @Parcelize
            data class Minimizing(
                val minimizeMap: Event<MapBounds>
            ) : AppearanceState()

            @Parcelize
            object SlidingDown : AppearanceState()
        }
    }

    /**
     * Messages sent to the screen. HandleInput wraps an Effect, and HandleLocationInfoOutput wraps
     * a message coming from the location-info component.
     */
    sealed class Input {
        object OnMapReady : Input()
        data class OnMapClicked(
            val mapBoundsInWindow: MapBounds
        ) : Input()
        data class UserGeoLocationChanged(val geoLocationLce: Lce<LatLon>) : Input()
        data class OnShopsChanged(val shops: Lce<List<Shop>>) : Input()
        data class FocusOnShop(val shop: Shop) : Input()
        object OnLocateMeClicked : Input()
        object OnCloseClicked : Input()
        object OnRetryClicked : Input()
        data class OnSearchThisAreaClicked(val visibleRegion: LatLonBounds) : Input()
        data class OnMapPositionChanged(
            val coordinates: LatLon
        ) : Input()

        object OnDismiss : Input()
        object OnExpandClicked : Input()
        object OnBackClicked : Input()

        data class HandleInput(val input: Effect) : Input()
        data class HandleLocationInfoOutput(val output: BookingMapLocationInfo.Output) : Input()
    }

    sealed class Output {
        data class OnLocationSelected(val shop: Shop) : Output()
        object Cancelled : Output()
    }

    /**
     * Commands shared through EffectFlow. ExpandMapInNewParent names the map by its uid and gives
     * the view to attach it to.
     */
    sealed class Effect {
        data class ExpandMapInNewParent(val mapUid: String, val newParentView: ViewGroup) : Effect()
        object CollapseMap : Effect()
    }

    sealed class Navigation {
        object Dismiss : Navigation()
        data class ChangeFragmentContainerToExpandMap(
            val mapUid: String
        ) : Navigation()
        object RequestLocationPermission : Navigation()
    }

    /**
     * Visible subtypes carry the map location that applies to the search button. Being a Visible
     * subtype is not the same as isVisible: Processing reports true and Idle reports false.
     */
    @Parcelize
    sealed class SearchThisAreaState : Parcelable {
        sealed class Visible(
            open val mapLocation: LatLon
        ) : SearchThisAreaState() {

            abstract val isVisible: Boolean

            /**
             * Processing also records the region that was visible when the search was triggered.
             */
            @Parcelize
            data class Processing(
                override val mapLocation: LatLon,
                val currentlyVisibleRegion: LatLonBounds
            ) : Visible(mapLocation) {
                override val isVisible: Boolean = true
            }

            @Parcelize
            data class Idle(
                override val mapLocation: LatLon
            ) : Visible(mapLocation) {
                override val isVisible: Boolean
                    get() = false
            }
        }

        @Parcelize
        object Hidden : SearchThisAreaState()

        /**
         * reduce sets this value when the map leaves Expanded. It is distinct from Hidden.
         */
        @Parcelize
        object HiddenAlways : SearchThisAreaState()
    }

    class Deps @Inject constructor(
        val args: BookingMapArgs,
        router: Router,
        val inputs: EffectFlow,
        val parentListener: OutputListener,
        @JvmField
        val globalParentListener: NavigationListener,
        val chooseLocationShops: ShopsStateFlow,
        val geoLocationProvider: LocationStreams,
        val permissionManager: PermissionStore,
        val shopsRepository: ShopsRepository,
        val locationInfoInputs: BookingMapLocationInfo.InputChannel,
        val locationInfoOutputs: BookingMapLocationInfo.OutputChannel
    )

    /**
     * Delegates to MutableSharedFlow() with the default settings, meaning no replay and no extra
     * buffer. An Effect emitted while nothing is collecting is dropped. While collectors exist,
     * emit suspends until every one of them has received the value.
     */
    class EffectFlow : MutableSharedFlow<Effect> by MutableSharedFlow()

    interface OutputListener {
        fun onOutput(output: Output)
    }

    interface NavigationListener {
        fun onNavigation(navigation: Navigation)
        /**
         * The default forwards to onNavigation, so implementers only need to provide onNavigation.
         */
        fun onOutput(navigation: Navigation) = onNavigation(navigation)
    }

    /**
     * Any appearance other than Expanded returns the same state with no commands.
     */
    fun reduce(
        state: State
    ): Update<State, Input, Deps> {
        return when (val appearanceState = state.appearanceState) {
            is State.AppearanceState.Expanded -> {

                // The saved minimized bounds are wrapped in an Event, so the target of Minimizing
                // is a signal inside the state.
                val nextAppearanceState = State.AppearanceState.Minimizing(
                    Event(appearanceState.minimizedMapBoundsInWindow)
                )
                val nextSearchThisAreaState = SearchThisAreaState.HiddenAlways
                // AllShops keeps the current focus. JustOneShop replaces it with an Event holding
                // the shop's latLon. If that shop has no latLon, the result is null, which clears
                // any earlier focus.
                val nextFocusedGeoLocation = when (val args = state.args) {
                    is BookingMapArgs.AllShops -> state.focusedGeoLocation
                    is BookingMapArgs.JustOneShop -> args.shop.latLon?.let(::Event)
                }
                val nextState = state.copy(
                    appearanceState = nextAppearanceState,
                    focusedGeoLocation = nextFocusedGeoLocation,
                    searchThisAreaState = nextSearchThisAreaState
                )

                // The emptySet means the Update asks for no additional work. Only the state
                // changes.
                Update(
                    nextState,
                    emptySet()
                )
            }

            else -> Update(state, emptySet())
        }
    }
}
