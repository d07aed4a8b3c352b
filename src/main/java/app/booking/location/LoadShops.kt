/*
 * Loads home shops for a location filter and emits Lce states into chooseLocationShops: loading
 * first, then content or an error, with the loading state held for at least 300 ms.
 */
package app.booking.location

import android.os.SystemClock
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.Input
import app.effects.EffektBuilder
import app.effects.Effectful
import errors.Lce
import errors.Result
import kotlinx.coroutines.delay

data class LoadShops(val locationFilter: LocationFilter) : Effectful<Deps, Input> by EffektBuilder().idle<Deps, Input>({ deps ->

    deps.chooseLocationShops.emit(Lce.loading())

    val start = SystemClock.elapsedRealtime()
    val minLoadingTimeMs = 300L
    val result = deps.shopsRepository.getHomeShops(locationFilter)
    /**
     * Pads the wait up to the minimum. A fetch that took 120 ms waits 180 ms more. A slower fetch
     * gives a negative delay, which returns at once.
     */
    delay(timeMillis = minLoadingTimeMs - (SystemClock.elapsedRealtime() - start))

    when (result) {

        is Result.Success -> {
            // A null shops collection is treated as an empty list.
            val shops = result.value.shops?.toList() ?: emptyList()
            if (locationFilter.isEmpty() && shops.isEmpty()) {
                // An empty filter must yield shops; an empty list is reported as an error.
                deps.chooseLocationShops.emit(Lce.error(IllegalStateException("Shops list must not be empty")))
            } else {
                // With a non-empty filter, an empty list is a valid result and is emitted as
                // content.
                deps.chooseLocationShops.emit(Lce.content(shops))
            }
        }

        is Result.Failure -> deps.chooseLocationShops.emit(Lce.error(result.error))
    }
})
