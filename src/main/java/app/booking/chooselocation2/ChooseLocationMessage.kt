/*
 * Lists every message the choose-location update logic can receive. Commands that need no data are
 * singleton objects, and clicks, filter changes and results from other parts are classes that
 * carry their payload. Because the class is sealed, a `when` over it can be checked for
 * exhaustiveness at compile time.
 */
package app.booking.chooselocation2

import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import errors.Lce

sealed class ChooseLocationMessage {
    object Initialize: ChooseLocationMessage()
    object Refresh: ChooseLocationMessage()
    object Retry: ChooseLocationMessage()
    object Back: ChooseLocationMessage()
    object Close: ChooseLocationMessage()
    object ClearSearch: ChooseLocationMessage()
    object ClearFilter: ChooseLocationMessage()
    object Dismiss: ChooseLocationMessage()
    object Reset : ChooseLocationMessage()

    /**
     * Sent by SubscribeToShopsUpdate once for each emission of deps.chooseLocationShops, with the
     * result passed through unchanged.
     */
    data class OnShopsChanged(val result: Lce<List<Shop>>):
        ChooseLocationMessage()

    /**
     * All three click messages identify the shop only by its id.
     */
    data class OnGetDirectionsClicked(val shopId: String) : ChooseLocationMessage()
    data class OnAboutLocationClicked(val shopId: String) : ChooseLocationMessage()
    data class OnLocationClicked(val shopId: String) : ChooseLocationMessage()

    data class SetLocationFilterAndLoadShops(val locationFilter: LocationFilter) : ChooseLocationMessage()
    data class SetNewSearchFilter(val searchFilter: RecentSearch) : ChooseLocationMessage()
    /**
     * Sent by SubscribeToInputs for each input. It is a plain class, so two instances holding
     * equal inputs are still not equal.
     */
    class LocationInput(val input: LocationEvent) : ChooseLocationMessage()
    data class LocationSearchOutput(val output: MvuLocationSearch.Output) : ChooseLocationMessage()
    /**
     * Carries the device-location result in the same Lce wrapper used for shops.
     */
    data class NearbyGeoLocationChanged(val geoLocationLce: Lce<LatLon>) : ChooseLocationMessage()
    data class BookingMapOutput(val output: BookingMap.Output) : ChooseLocationMessage()
}
