/*
 * Turns an optional shop into an effect, built with EffektBuilder's idle, that sends one action to
 * the location-info panel. The effect either shows that shop or resets the panel, and getHandler
 * exposes the delegate's handler.
 */
package app.booking.location

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo

data class ChangeShopInLocationInfoChildScreen(
    val shop: Shop?,
) : Effectful<BookingMap.Deps, BookingMap.Input> {

    private val delegate: Effectful<BookingMap.Deps, BookingMap.Input> =
        EffektBuilder().idle { deps ->

            val action = when (shop) {
                null -> BookingMapLocationInfo.Action.Reset
                else -> BookingMapLocationInfo.Action.ChangeShop(shop)
            }
            deps.locationInfoInputs.emit(action)
        }

    override fun getHandler() = delegate.getHandler()
}
