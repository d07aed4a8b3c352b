/*
 * Kotlin one-argument function that maps a BookingChooseTimeSelection.Deps to a Pair whose first
 * item is its alert channel and whose second is its error delegate. INSTANCE holds no state.
 */
package app.booking.chooseTime;

import com.privovik.alerts.AlertShower;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlertErrorPairFactoryE extends Lambda implements Function1 {
    public static final app.booking.chooseTime.AlertErrorPairFactoryE INSTANCE = new AlertErrorPairFactoryE();

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object o) {
        // A non-Deps argument throws ClassCastException here, while a null one passes the cast and
        // fails on the next call.
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) o;
        AlertShower.AlertChannel alertChannel = deps.getAlertShowerInputs();
        ErrorDelegate errorDelegate = deps.errorDelegate;
        return new Pair<>(alertChannel, errorDelegate);
    }

    public AlertErrorPairFactoryE() {
        super(1);
    }
}
