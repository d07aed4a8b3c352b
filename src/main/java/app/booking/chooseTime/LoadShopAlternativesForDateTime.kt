/*
 * Mirrors the date version, but asks for alternatives around a specific date and time, keeping the
 * same 1.4-second minimum before the DateTimeAlternativesResult action is returned.
 */
package app.booking.chooseTime

import android.os.SystemClock
import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import kotlinx.coroutines.delay
import java.time.LocalDateTime

data class LoadShopAlternativesForDateTime(
    val shop: Shop,
    val services: List<Service>,
    val dateTime: LocalDateTime,
) : Effectful<BookingChooseTimeSelection.Deps, BookingChooseTimeSelection.Action> by EffektBuilder().single({ deps ->
    val minLoaderDurationMs = 1400L // Loader will be displayed for at least 1.4 seconds

    val startTimeMs = SystemClock.elapsedRealtime()
    val result = deps.availabilityTimesRepository.getShopAlternativesForDateTime(shop, services, dateTime)

    /**
     * also returns this same action only after its block, including the wait, finishes.
     */
    BookingChooseTimeSelection.Action.DateTimeAlternativesResult(dateTime, result)
        .also {
            val elapsedTimeMs = SystemClock.elapsedRealtime() - startTimeMs
            // For example, a 1600 ms query gives minus 200, so no extra wait is added.
            delay(minLoaderDurationMs - elapsedTimeMs)
        }
})
