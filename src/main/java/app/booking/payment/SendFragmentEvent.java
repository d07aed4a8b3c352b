package app.booking.payment;

import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethodFragment;

import hy.r_2;
import sy.a_2;
import ty.k_2;

/**
 * Callback that closes the payment-method screen by sending it a Dismiss event; it returns only
 * the unit value.
 */
public final class SendFragmentEvent extends k_2 implements a_2 {
    public final EditPaymentMethodFragment fragment;

    public SendFragmentEvent(EditPaymentMethodFragment editPaymentMethodFragment) {
        super(0);
        this.fragment = editPaymentMethodFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.sendEvent(EditPaymentMethod.Event.Dismiss.INSTANCE);
        return r_2.a;
    }
}
