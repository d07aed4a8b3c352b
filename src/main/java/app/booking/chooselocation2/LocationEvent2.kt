package app.booking.chooselocation2

import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.repositories.cache.locations.LocationFilter

/**
 * Outputs of the choose-location screen to the flow that hosts it.
 */
sealed class LocationEvent2 {
    data class LocationSelected(val shop: Shop) : LocationEvent2()
    object Dismissed : LocationEvent2()
    object Cleared : LocationEvent2()
    data class LocationsFilteredChanged(
        val locationFilter: LocationFilter,
        val locations: List<Shop>
    ) : LocationEvent2()
}
