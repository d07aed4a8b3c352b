/*
 * Describes an effect that asks the repository for a barber's next free time after a given date,
 * for the chosen services at one shop, and returns it as a NextAvailableTimeAfterDateResult
 * action.
 */
package app.booking.chooseTime

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import java.time.LocalDate

data class LoadBarberNextAvailableTimeAfterDate(
    val barber: Barber,
    val shop: Shop,
    val services: List<Service>,
    val date: LocalDate,
) : Effectful<BookingChooseTimeSelection.Deps, BookingChooseTimeSelection.Action> by EffektBuilder().single({ deps ->
    val result = deps.availabilityTimesRepository
        .getBarberNextAvailableTimeAfterDate(barber, shop, services, date)
    /**
     * The queried date travels with the result, tying the answer to its request.
     */
    BookingChooseTimeSelection.Action.NextAvailableTimeAfterDateResult(date, result)
})
