/*
 * Gives the payment-method delegate its LayoutInflater, taken from the parent ViewGroup through
 * ViewBindingFactory.inflaterFrom. The one shared instance holds no state.
 */
package app.booking.confirm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * Built once in the static initializer and passed by every createDelegate call.
     */
    public static final PaymentParentInflater instance;

    public PaymentParentInflater() {
        super(1);
    }

    static {
        PaymentParentInflater paymentParentInflater;
        paymentParentInflater = new PaymentParentInflater();
        instance = paymentParentInflater;
    }

    public final LayoutInflater invoke(ViewGroup parent) {
        return ViewBindingFactory.inflaterFrom(parent, "parent", "from(parent.context)");
    }
}
