/*
 * Small output helpers: one writes a boolean into a Gson JsonObject, the other formats money as
 * secondary plain text.
 */
package app.evtetro;

import app.payment.items.PaymentItemFactory;
import app.ui.delegates.Money;

import com.privovik.resources.Text;
import com.google.gson.JsonObject;

public final class ShopTextUtil {
    /**
     * Unboxes the argument, so a null Boolean throws NullPointerException rather than writing a
     * JSON null.
     */
    public static void putBoolean(Boolean bool, JsonObject json, String str) {
        json.addProperty(str, bool.booleanValue());
    }

    public static Text.ColoredText toColoredText(Money.CurrencyFormatter currencyFormatter, Money money) {
        return PaymentItemFactory.secondaryPlainText(money.format(currencyFormatter.createCurrencyFormat()));
    }
}
