/*
 * Closed result type: the private constructor leaves only the two nested classes able to extend
 * it. Cancelled is one shared instance, so it can be compared by identity, and Added carries a
 * PaymentCard.
 */
package app.tip2.card;

import com.privovik.entities.PaymentCard;

public abstract class PaymentMethodOutput {

    private PaymentMethodOutput() {
    }

    public static final class Cancelled extends PaymentMethodOutput {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }
    }

    public static final class Added extends PaymentMethodOutput {
        public final PaymentCard paymentMethod;

        public Added(PaymentCard paymentMethod) {
            this.paymentMethod = paymentMethod;
        }
    }
}
