/*
 * Describes an effect that fetches a shop's alternative times for one date and holds back the
 * DateAlternativesResult action until at least 1.4 seconds have passed since the query began.
 */
package app.booking.chooseTime

import android.os.SystemClock
import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import kotlinx.coroutines.delay
import java.time.LocalDate

data class LoadShopAlternativesForDate(
    val shop: Shop,
    val services: List<Service>,
    val date: LocalDate,
) : Effectful<BookingChooseTimeSelection.Deps, BookingChooseTimeSelection.Action> by EffektBuilder().single({ deps ->
    val minLoaderDurationMs = 1400L // Loader will be displayed for at least 1.4 seconds

    /**
     * elapsedRealtime is monotonic, so clock changes cannot skew the timing.
     */
    val startTimeMs = SystemClock.elapsedRealtime()
    val result = deps.availabilityTimesRepository.getShopAlternativesForDate(shop, services, date)

    BookingChooseTimeSelection.Action.DateAlternativesResult(date, result)
        .also {
            val elapsedTimeMs = SystemClock.elapsedRealtime() - startTimeMs
            // A 500 ms query waits 900 ms more; at 1400 ms or longer the argument is zero or
            // negative and delay returns at once.
            delay(minLoaderDurationMs - elapsedTimeMs)
        }
})
