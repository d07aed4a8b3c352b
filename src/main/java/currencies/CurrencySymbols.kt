/*
 * Gives the symbol to show: "$" when the US-locale symbol starts with "$", "£" for GBP, else the
 * default-locale symbol.
 */
package currencies

import java.util.Currency
import java.util.Locale

fun Currency.displaySymbol(): String {
    val usSymbol = getSymbol(Locale.US)
    return if (usSymbol.startsWith("\$")) {
        "\$"
    } else if (currencyCode == "GBP") {
        "\u00a3"
    } else {
        symbol
    }
}

fun Currency.symbolOf(): String = displaySymbol()
