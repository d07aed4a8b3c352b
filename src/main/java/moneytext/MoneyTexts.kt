/*
 * Formats an amount with the formatter's currency format and wraps it as secondary plain text.
 */
package moneytext

import app.payment.items.PaymentItemFactory
import app.ui.delegates.Money
import com.privovik.resources.Text

fun Money.CurrencyFormatter.coloredText(money: Money): Text =
    PaymentItemFactory.secondaryPlainText(money.format(createCurrencyFormat()))
