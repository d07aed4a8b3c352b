/*
 * Holds an amount in hundredths of a unit together with its currency, and formats it or adds two
 * amounts of the same currency. Formatting sets up a DecimalFormat with the currency and its
 * symbol, then prints cents divided by 100.
 */
package app.ui.delegates

import currencies.symbolOf
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency

data class Money(@JvmField val currency: Currency, @JvmField val cents: Long) : Serializable {

    fun getCurrency(): Currency = currency

    fun getCents(): Long = cents

    /**
     * Computed once when the object is created, from the currency's symbolOf extension.
     */
    val currencySymbol = currency.symbolOf()

    @JvmField
    val amount: Long = cents

    /**
     * Replaces the symbols of the DecimalFormat passed in, so the caller's format object stays
     * changed afterwards. For example, 12345 cents prints 123.45, whatever the currency's own
     * fraction digits are.
     */
    fun format(format: DecimalFormat): String {
        val symbols = DecimalFormatSymbols()
        symbols.currency = currency
        symbols.currencySymbol = currencySymbol
        format.decimalFormatSymbols = symbols
        return format.format(cents.toDouble() / 100)
    }

    operator fun plus(subtractive: Money): Money {
        // Throws IllegalArgumentException when the currencies differ; Long addition of cents is
        // not checked for overflow.
        require(currency == subtractive.currency) { "Currency of Money you operation on should be same" }
        return Money(currency, cents + subtractive.cents)
    }

    companion object CurrencyFormatter {
        /**
         * Exposes the named companion to Java under the field name Companion.
         */
        @JvmField
        val Companion: CurrencyFormatter = this

        fun createCurrencyFormat(): DecimalFormat {
            val format = NumberFormat.getCurrencyInstance() as DecimalFormat
            format.isGroupingUsed = true
            // Uses the default locale's currency format. With minimum 0 and maximum 2 fraction
            // digits, 12.00 prints without decimals and 12.345 rounds to two places.
            format.minimumFractionDigits = 0
            format.maximumFractionDigits = 2
            return format
        }
    }
}
