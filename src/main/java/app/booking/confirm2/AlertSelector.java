/*
 * Singleton one-argument function that takes a BookingConfirm.Deps and returns its alert shower
 * inputs as they are, typed only as Object.
 */
package app.booking.confirm2;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertSelector extends Lambda implements Function1 {
    public static final AlertSelector instance = new AlertSelector();

    public AlertSelector() {
        super(1);
    }


    /**
     * Untyped Function1 entry: it casts its argument to Deps, so any other type fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object val1) {
        Object p1 = this.invoke((BookingConfirm.Deps)val1);
        return p1;
    }

    public final Object invoke(BookingConfirm.Deps dep) {
        // A null Deps fails here, before the getter runs.
        Intrinsics.checkNotNullParameter(dep, "$this$$receiver");

        Object res = dep.getAlertShowerInputs();
        return res;

    }
}
