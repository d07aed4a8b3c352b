/*
 * Describes an effect that asks the availability repository for one barber's times at a shop over
 * a date range, for the given services, and wraps the answer in an AvailabilityResult action.
 */
package app.booking.chooseTime

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import java.time.LocalDate

data class LoadBarberAvailability(
    val barber: Barber,
    val shop: Shop,
    val from: LocalDate,
    val to: LocalDate,
    val services: List<Service>,
    val alternativesFeatureEnabled: Boolean,
    val selectFirstAvailableTime: Boolean,
) : Effectful<BookingChooseTimeSelection.Deps, BookingChooseTimeSelection.Action> by EffektBuilder().single({ deps ->
    val availability = deps.availabilityTimesRepository
        .getBarberAvailability(barber, shop, services, from, to, alternativesFeatureEnabled)
    /**
     * selectFirstAvailableTime plays no part in the query; it is passed through unchanged
     * alongside the availability.
     */
    BookingChooseTimeSelection.Action.AvailabilityResult(availability, selectFirstAvailableTime)
})
