/*
 * Takes the alert channel and the error delegate from BookingChooseBarberSelection.Deps and
 * returns them as a Pair, with the channel first and the delegate second. The function keeps no
 * state, so one shared instance is used.
 */
package app.booking.chooseBarber;

import com.privovik.alerts.AlertShower;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsAlertErrorProvider extends Lambda<Pair<AlertShower.AlertChannel, ErrorDelegate>> implements Function1<BookingChooseBarberSelection.Deps, Pair<AlertShower.AlertChannel, ErrorDelegate>> {
    public static final DepsAlertErrorProvider INSTANCE = new DepsAlertErrorProvider();

    public DepsAlertErrorProvider() {
        super(1);
    }

    @Override
    public final Pair<AlertShower.AlertChannel, ErrorDelegate> invoke(BookingChooseBarberSelection.Deps deps) {
        // A null deps fails this parameter check before any field is read.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        AlertShower.AlertChannel alertShowerInputs = deps.alertShowerInputs;
        ErrorDelegate errorDelegate = deps.errorDelegate;
        return new Pair<>(alertShowerInputs, errorDelegate);
    }
}
