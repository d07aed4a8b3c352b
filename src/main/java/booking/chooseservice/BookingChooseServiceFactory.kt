package booking.chooseservice

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import kotlinx.coroutines.flow.map

/**
 * Loads services as soon as the screen dispatches, picking the source by args type.
 */
object BookingChooseServiceFactory : Effectful<BookingChooseService.Dependencies, ChooseServiceAction> by EffektBuilder().withDispatcher(
        { dependencies ->
            when (val args = dependencies.args) {
                is BookingChooseServiceArgs.SpecificBarber -> dependencies.repository.fetchBarberServices(args.shop.id, args.barber.id, args.shop.currency).map { ChooseServiceAction.ServicesLoaded(it) }
                is BookingChooseServiceArgs.AnyBarber -> dependencies.repository.fetchShopServices(args.shop.id, args.shop.currency).map { ChooseServiceAction.ServicesLoaded(it) }
            }
        }
    )
