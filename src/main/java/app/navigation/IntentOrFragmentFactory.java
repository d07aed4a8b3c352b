/*
 * Serves three screens from one class, chosen by the kind fixed at construction. Kind 0 hands back
 * a stored Intent for an activity screen, kind 1 builds the barber flow fragment, and any other
 * kind builds the edit-payment-method fragment. The create argument is a Context for kind 0 and a
 * fragment factory otherwise, and passing the wrong one throws ClassCastException. The payload is
 * cast per kind, so it must match the kind chosen.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.data.BookingChooseBarberFlowArgs;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethodFragment;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.data.EditPaymentMethodArgs;

import app.booking.barber.BookingChooseBarberFragment;
import com.github.terrakok.cicerone.androidx.Creator;
import kotlin.jvm.internal.Intrinsics;

public final class IntentOrFragmentFactory implements Creator {
    public final int kind;
    public final Object payload;

    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        Object value = this.payload;
        switch (this.kind) {
            case 0:
                Intent intent = (Intent) value;
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                // The same Intent object is returned on every call, not a copy, so changes a
                // caller makes to it carry into later calls.
                return intent;
            case 1:
                BookingChooseBarberFlowArgs args = (BookingChooseBarberFlowArgs) value;
                Intrinsics.checkNotNullParameter(args, "$args");
                Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
                BookingChooseBarberFragment.Companion.getClass();
                BookingChooseBarberFragment bookingChooseBarberFlowFragment = new BookingChooseBarberFragment();
                bookingChooseBarberFlowFragment.setArgs(args);
                return bookingChooseBarberFlowFragment;
            // Any kind other than 0 or 1, for example 2, reaches this branch.
            default:
                EditPaymentMethodArgs paymentArgs = (EditPaymentMethodArgs) value;
                Intrinsics.checkNotNullParameter(paymentArgs, "$args");
                Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
                EditPaymentMethodFragment.Companion.getClass();
                EditPaymentMethodFragment editPaymentMethodFragment = new EditPaymentMethodFragment();
                editPaymentMethodFragment.setEditPaymentMethodArgs(paymentArgs);
                return editPaymentMethodFragment;
        }
    }

    public IntentOrFragmentFactory(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
}
