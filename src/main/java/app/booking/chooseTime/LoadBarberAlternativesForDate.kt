/*
 * Fetches a barber's alternatives for one date and turns them into a DateAlternativesResult
 * action, keeping the loading state for at least 1400 ms. The work sits in a single-run effect
 * built once per instance, and getHandler just hands out that effect's handler.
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
import java.time.LocalDate
import kotlinx.coroutines.delay

data class LoadBarberAlternativesForDate(
    val barber: Barber,
    val shop: Shop,
    val services: List<Service>,
    val date: LocalDate
) : Effectful<Deps, Action> {

    private val loader: Effectful<Deps, Action.DateAlternativesResult> =
        EffektBuilder().single { deps ->
            val minFetchDurationMs = 1400L
            // elapsedRealtime is monotonic, so wall-clock changes do not skew the measured
            // duration.
            val startTimeMillis = SystemClock.elapsedRealtime()
            val result =
                deps.availabilityTimesRepository.getBarberAlternativesForDate(
                    barber,
                    services,
                    date
                )
            val action = Action.DateAlternativesResult(date, result)
            // A 400 ms fetch gives a 1000 ms delay; a 2000 ms fetch gives −600, and delay returns
            // at once for values that are not positive.
            val fetchDurationMs = SystemClock.elapsedRealtime() - startTimeMillis
            // Pads fast responses so the loading state lasts at least minFetchDurationMs.
            delay(minFetchDurationMs - fetchDurationMs)
            action
        }

    override fun getHandler() =
        loader.getHandler()
}
