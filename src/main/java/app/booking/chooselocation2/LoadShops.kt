/*
 * Loads shops for one location filter and publishes progress into deps.chooseLocationShops, first
 * loading and then content or error. A repository failure is passed on as an error. An empty
 * result for an empty filter is also reported as an error, while an empty result for a non-empty
 * filter is published as empty content.
 */
package app.booking.chooselocation2

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation
import errors.Lce
import errors.Result

data class LoadShops(
    private val locationFilter: LocationFilter
) : Effectful<BookingChooseLocation.Deps, ChooseLocationMessage> by EffektBuilder().idle<BookingChooseLocation.Deps, ChooseLocationMessage>({ deps ->
    deps.chooseLocationShops.emit(Lce.loading())
    when (
        val result = deps.shopsRepository.getHomeShops(
            filter = locationFilter
        )
    ) {
        is Result.Success -> {
            // A null shop collection is treated as an empty list.
            val shops = result.value.shops?.toList() ?: emptyList()
            if (locationFilter.isEmpty() && shops.isEmpty()) {
                deps.chooseLocationShops.emit(Lce.error(IllegalStateException("Shops list must not be empty")))
            } else {
                deps.chooseLocationShops.emit(Lce.content(shops))
            }
        }
        is Result.Failure -> deps.chooseLocationShops.emit(Lce.error(result.error))
    }
})
