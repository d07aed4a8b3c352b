/*
 * Loads a shop's availability for a date range and the chosen services from the repository in
 * deps, then wraps the result in an AvailabilityResult action that also carries the
 * selectFirstAvailableTime flag.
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
 * The builder's lambda captures these fields, so the query uses the values given at construction;
 * alternativesFeatureEnabled is passed on as includeAlternatives.
 */
data class LoadShopAvailability(
    val shop: Shop,
    val from: LocalDate,
    val to: LocalDate,
    val services: List<Service>,
    val alternativesFeatureEnabled: Boolean,
    val selectFirstAvailableTime: Boolean
) : Effectful<Deps, In> by EffektBuilder().single({ deps ->
    deps.availabilityTimesRepository
        .getShopAvailability(
            shop = shop,
            services = services,
            from = from,
            to = to,
            includeAlternatives = alternativesFeatureEnabled
        )
        .let { result -> In.AvailabilityResult(result, selectFirstAvailableTime) }
})
