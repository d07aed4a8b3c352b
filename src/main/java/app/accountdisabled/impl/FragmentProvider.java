/*
 * A single Provider implementation whose get result depends on an integer kind fixed at
 * construction. Kinds 0 to 3 cast the stored target to one specific fragment type and return a
 * value that fragment exposes. Any other kind treats the target as a Function0 and returns
 * SetupIntentFlowResultProcessor.a applied to it.
 */
package app.accountdisabled.impl;

import app.booking.barber.BookingChooseBarberFragment;
import com.privovik.squire.data.features.customers.DisabledCustomer;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;
import com.stripe.android.payments.SetupIntentFlowResultProcessor;
import flagship.FragmentRequestCodeClient;
import flagship.FlagshipRibsHolderFragment;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentProvider implements Provider {
    /**
     * Selects the branch taken in get. The caller must pair it with a target of the matching type,
     * or the cast in get throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override // javax.inject.Provider
    public final Object get() {
        // The kind is re-read on every call, but it is final, so one instance always answers the
        // same way.
        switch (this.kind) {
            case 0:
                AccountDisabledFragment accountDisabledFragment = (AccountDisabledFragment) this.target;
                Intrinsics.checkNotNullParameter(accountDisabledFragment, "$fragment");
                return accountDisabledFragment.getDisabledCustomer();
            case 1:
                BookingFlowFragment bookingFlowFragment = (BookingFlowFragment) this.target;
                Intrinsics.checkNotNullParameter(bookingFlowFragment, "$fragment");
                return bookingFlowFragment.getDependencies();
            case 2:
                BookingChooseBarberFragment barberFragment = (BookingChooseBarberFragment) this.target;
                Intrinsics.checkNotNullParameter(barberFragment, "$fragment");
                return barberFragment.getDependencies();
            case 3:
                FlagshipRibsHolderFragment flagshipRibsHolderFragment = (FlagshipRibsHolderFragment) this.target;
                Intrinsics.checkNotNullParameter(flagshipRibsHolderFragment, "$fragment");
                return (FragmentRequestCodeClient) flagshipRibsHolderFragment.getActivityStarter();
            default:
                // Every kind outside 0 to 3 ends up here, negative values included.
                return SetupIntentFlowResultProcessor.a((Function0) this.target);
        }
    }

    /**
     * Arguments come in as (target, kind), the reverse of the field order.
     */
    public FragmentProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
