/*
 * Singleton one-argument function that returns the balance of a BookingConfirm.Deps, read straight
 * from its public field and typed as Object.
 */
package app.booking.confirm2;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BalanceSelector extends Lambda implements Function1 {
    public static final BalanceSelector instance = new BalanceSelector();

    public BalanceSelector() {
        super(1);
    }


    /**
     * Function1 bridge: it casts to Deps, so other argument types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object val1) {
        Object p1 = this.invoke((BookingConfirm.Deps)val1);
        return p1;
    }

    public final Object invoke(BookingConfirm.Deps dep) {
        // A null Deps is rejected here rather than at the field read.
        Intrinsics.checkNotNullParameter(dep, "$this$$receiver");

        Object res = dep.balance;
        return res;

    }
}
