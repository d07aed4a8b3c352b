/*
 * Singleton one-argument function that pairs the alert shower inputs with the ErrorDelegate of a
 * BookingConfirm.Deps, so both arrive together from one call.
 */
package app.booking.confirm2;

import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertsAndErrorsSelectorQ extends Lambda implements Function1 {
    public static final AlertsAndErrorsSelectorQ instance = new AlertsAndErrorsSelectorQ();

    public AlertsAndErrorsSelectorQ() {
        super(1);
    }


    /**
     * Untyped Function1 entry: anything other than a Deps fails the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object val1) {
        Pair<Object, ErrorDelegate> p1 = this.invoke((BookingConfirm.Deps)val1);
        return p1;
    }

    public final Pair<Object, ErrorDelegate> invoke(BookingConfirm.Deps dep) {
        // Rejects a null Deps before either getter is called.
        Intrinsics.checkNotNullParameter(dep, "$this$$receiver");

        // The order matters to anyone reading the Pair: the alert inputs are first and the error
        // delegate is second.
        Pair<Object, ErrorDelegate> deps = new Pair<>(
                dep.getAlertShowerInputs(), dep.getErrorDelegate());

        return deps;
    }
}
