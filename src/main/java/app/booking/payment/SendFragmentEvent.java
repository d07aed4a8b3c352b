/*
 * No-argument callback that sends the Dismiss screen event to the fragment it was built with, then
 * returns Unit.
 */
package app.booking.payment;

import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethodFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SendFragmentEvent extends Lambda implements Function0 {
    public final EditPaymentMethodFragment fragment;

    public SendFragmentEvent(EditPaymentMethodFragment editPaymentMethodFragment) {
        super(0);
        this.fragment = editPaymentMethodFragment;
    }

    @Override
    public Object invoke() {
        // Each call sends Dismiss again; the fragment reference is fixed at construction.
        this.fragment.sendEvent(EditPaymentMethod.ScreenEvent.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
