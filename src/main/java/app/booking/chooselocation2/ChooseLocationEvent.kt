/*
 * Closed set of events from a location picker: clearing, dismissing, picking one shop, or a new
 * filter arriving together with its shops.
 */
package app.booking.chooselocation2

import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.repositories.cache.locations.LocationFilter

sealed class ChooseLocationEvent {
  object Cleared : ChooseLocationEvent()
  object Dismissed : ChooseLocationEvent()
  data class LocationSelected(val shop: Shop) : ChooseLocationEvent()
  /**
   * Pairs a filter with a shop list so both arrive in one event.
   */
  data class LocationsFilteredChanged(
    val locationFilter: LocationFilter,
    val locations: List<Shop>
  ) : ChooseLocationEvent()
}
