/*
 * Stateless function that reads two values from the choose-barber selection dependencies and
 * returns them in order as a Kotlin Pair: the alert channel first, then the error delegate.
 */
package app.booking.chooseBarber;

import com.privovik.alerts.AlertShower;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pairs the alert shower inputs with the error delegate of the [BookingChooseBarberSelection.Deps].
 */
public final class AlertErrorStateFactory extends Lambda implements Function1 {
    /**
     * Stateless, so a single shared instance is enough for all callers.
     */
    public static final AlertErrorStateFactory INSTANCE = new AlertErrorStateFactory();

    @Override
    public Object invoke(Object receiver) {
        BookingChooseBarberSelection.Deps deps = (BookingChooseBarberSelection.Deps) receiver;
        // Rejects a null dependencies object with a NullPointerException before any field access.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        AlertShower.AlertChannel alertShowerInputs = deps.getAlertShowerInputs();
        ErrorDelegate errorDelegate = deps.errorDelegate;
        return new Pair<>(alertShowerInputs, errorDelegate);
    }

    public AlertErrorStateFactory() {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
    }
}
