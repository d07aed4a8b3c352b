/*
 * Singleton function that takes the choose-barber selection dependencies and returns a Kotlin
 * Pair. The alert channel is the first value and the error delegate is the second, so a caller
 * gets both from one call.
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
public final class AlertErrorPairFactory extends Lambda implements Function1 {
    /**
     * The function keeps no fields, so one shared object serves every call.
     */
    public static final AlertErrorPairFactory INSTANCE = new AlertErrorPairFactory();

    @Override
    public Object invoke(Object receiver) {
        BookingChooseBarberSelection.Deps deps = (BookingChooseBarberSelection.Deps) receiver;
        // A null receiver fails here with a NullPointerException before either field is read.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        AlertShower.AlertChannel alertShowerInputs = deps.getAlertShowerInputs();
        ErrorDelegate errorDelegate = deps.errorDelegate;
        return new Pair<>(alertShowerInputs, errorDelegate);
    }

    public AlertErrorPairFactory() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }
}
