/*
 * Default currency, US dollars, exposed under two field names.
 */
package app.booking.store

import java.util.Currency

object Const {
    @JvmField val defaultCurrency: Currency = Currency.getInstance("USD")
    @JvmField val DEFAULT_CURRENCY: Currency = defaultCurrency
}
