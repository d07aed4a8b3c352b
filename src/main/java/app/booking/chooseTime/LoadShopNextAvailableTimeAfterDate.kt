/*
 * Asks the repository in deps for the shop's next available time from a given date, and returns it
 * as a NextAvailableTimeAfterDateResult action.
 */
package app.booking.chooseTime

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Action as In
import java.time.LocalDate

/**
 * The date is passed to the repository as from and is also copied into the result action, so each
 * answer stays paired with the date it was asked for.
 */
data class LoadShopNextAvailableTimeAfterDate(
    val shop: Shop,
    val services: List<Service>,
    val date: LocalDate
) : Effectful<Deps, In> by EffektBuilder().single({ deps ->
    deps.availabilityTimesRepository
        .getShopNextAvailableTimeAfterDate(
            shop = shop,
            services = services,
            from = date
        )
        .let { result -> In.NextAvailableTimeAfterDateResult(date, result) }
})
