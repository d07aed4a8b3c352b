/*
 * Loads the services to choose from, picking the loader by the kind of args. A specific barber
 * loads that barber's services by barber id, shop id and shop currency. Any barber loads the
 * shop's services by shop id and currency. Each loaded result is wrapped in a ServicesLoaded
 * action.
 */
package booking.chooseservice

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import app.services.BarberServicesCoroutine
import app.services.ShopServicesCoroutine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Built once and shared, since it is an object; the dispatcher reads everything it needs from the
 * dependencies passed in.
 */
object BookingChooseServiceFactory : Effectful<BookingChooseService.Dependencies, ChooseServiceAction> by EffektBuilder().withDispatcher(
        { dependencies ->
            when (val args = dependencies.args) {
                is BookingChooseServiceArgs.SpecificBarber -> flow { BarberServicesCoroutine(dependencies.servicesRepository, args.barber.id, args.shop.id, args.shop.currency)(this) }.map { ChooseServiceAction.ServicesLoaded(it) }
                is BookingChooseServiceArgs.AnyBarber -> flow { ShopServicesCoroutine(dependencies.servicesRepository, args.shop.id, args.shop.currency)(this) }.map { ChooseServiceAction.ServicesLoaded(it) }
            }
        }
    )
