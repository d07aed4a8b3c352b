/*
 * Holds the parcelable screen state for the booking flow's location-choosing step and the bundle
 * of dependencies its logic receives by injection. State is an immutable data class whose defaults
 * describe the first screen: loading, no shops, nothing selected, maps on and no permission
 * request running. Deps gathers arguments, repositories, location streams, routers, permissions
 * and config for other code to read.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.main

import android.os.Parcelable
import com.privovik.common.external.MapsNavigator
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.features.shops.ShopsRepository
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.screens.booking_flow_v3.booking.BookingOverlay
import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs
import app.booking.chooselocation2.ChooseLocationListener
import app.booking.chooselocation2.LocationEventChannel
import app.booking.chooselocation2.ShopListParceler
import app.booking.chooselocation2.ShopsStateFlow
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import app.location.mapping.LocationStreams
import com.github.terrakok.cicerone.Router
import permissions.PermissionStore
import remoteconfig.ConfigProvider
import javax.inject.Inject

class BookingChooseLocation {

    @Parcelize
    data class State(
        val useMaps: Boolean = true,
        val loading: Boolean = true,
        val nearbyLocationLoading: Boolean = false,
        val error: Throwable? = null,
        // The shop list is not written to the parcel; the parceler restores it on read.
        val shops: @WriteWith<ShopListParceler> List<Shop> = listOf(),
        val shouldOpenSearchOnShopsResult: Boolean = false,
        val selectedShop: Shop? = null,
        /** Whether the search bar is expanded. */
        val searchIsExpanded: Boolean = false,
        /** Number of recent searches, or null when none are shown. */
        val searchRecentSearchesCount: Int? = null,
        val locationFilter: LocationFilter = LocationFilter(),
        val brandShopsCount: Int = 0,
        val permissionRequestState: PermissionRequestState = PermissionRequestState.Idle,
        val isFlagship: Boolean = false,
    ) : Parcelable {
        /**
         * Sealed so a when over the request state must cover every case; each member is a
         * Parcelize object, so it survives a parcel round trip as the same object.
         */
        sealed class PermissionRequestState : Parcelable {
            @Parcelize
            object Idle : PermissionRequestState()

            @Parcelize
            object InProgressForNearby : PermissionRequestState()
        }
    }

    /**
     * The Inject constructor lets the DI graph build this bundle. The two routers are separate
     * bindings: overlayRouter carries the BookingOverlay qualifier and router has none.
     */
    class Deps @Inject constructor(
        val args: BookingChooseLocationFlowArgs,
        val shopsRepository: ShopsRepository,
        val geoLocationProvider: LocationStreams,
        val parentListener: ChooseLocationListener,
        val inputs: LocationEventChannel,
        @JvmField
        val mapsNavigator: MapsNavigator,
        @JvmField
        val router: Router,
        @BookingOverlay val overlayRouter: Router,
        val permissionManager: PermissionStore,
        val chooseLocationShops: ShopsStateFlow,
        val configProvider: ConfigProvider,
    )
    {
        /**
         * JvmField removes the generated getter for router, so this method supplies getRouter;
         * without JvmField it would clash with that getter's signature.
         */
        fun getRouter(): Router = router
    }
}
