package app.cynenex;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the alert inputs and error delegate out of deps as one pair.
 */
public final class DepsToAlertsMapper extends Lambda implements Function1 {
    public static final DepsToAlertsMapper instance = new DepsToAlertsMapper();
    @Override
    public Object invoke(Object o) {
        BookingChooseCyneNex.Deps deps = (BookingChooseCyneNex.Deps) o;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        // The pair order is alert inputs first, error delegate second.
        return new Pair<>(deps.alertShowerInputs, deps.errorDelegate);
    }

    public DepsToAlertsMapper() {
        super(1);
    }
}
