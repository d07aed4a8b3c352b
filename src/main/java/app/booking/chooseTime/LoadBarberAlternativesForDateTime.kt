/*
 * Fetches a barber's alternatives at one shop for a date and time, wraps them with that dateTime
 * in a DateTimeAlternativesResult action, and holds the loading state for at least 1400 ms. The
 * work sits in a single-run effect built once per instance, and getHandler only forwards to it.
 */
package app.booking.chooseTime

import android.os.SystemClock
import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Action
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps
import java.time.LocalDateTime
import kotlinx.coroutines.delay

data class LoadBarberAlternativesForDateTime(
    val barber: Barber,
    val shop: Shop,
    val services: List<Service>,
    val dateTime: LocalDateTime
) : Effectful<Deps, Action> {

    private val loader: Effectful<Deps, Action.DateTimeAlternativesResult> =
        EffektBuilder().single { deps ->
            val minFetchDurationMs = 1400L
            // elapsedRealtime is monotonic, so wall-clock changes cannot shorten or stretch the
            // measured fetch time.
            val startTimeMillis = SystemClock.elapsedRealtime()
            val result =
                deps.availabilityTimesRepository.getBarberAlternativesForDateTime(
                    barber,
                    shop,
                    services,
                    dateTime
                )
            val action = Action.DateTimeAlternativesResult(dateTime, result)
            // A 900 ms fetch gives a 500 ms delay; a fetch past 1400 ms gives a negative value,
            // and delay then returns at once.
            val fetchDurationMs = SystemClock.elapsedRealtime() - startTimeMillis
            // Pads fast responses so the loading state lasts at least minFetchDurationMs.
            delay(minFetchDurationMs - fetchDurationMs)
            action
        }

    override fun getHandler() =
        loader.getHandler()
}
