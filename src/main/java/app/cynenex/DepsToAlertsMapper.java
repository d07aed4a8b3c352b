/*
 * Stateless function that takes a BookingChooseCyneNex.Deps and returns its alert channel and
 * error delegate together as one Pair, shared through a single static instance.
 */
package app.cynenex;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex;

import com.privovik.alerts.AlertShower;
import com.privovik.squire.data.network.error.ErrorDelegate;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsToAlertsMapper extends Lambda<Pair<AlertShower.AlertChannel, ErrorDelegate>> implements Function1<BookingChooseCyneNex.Deps, Pair<AlertShower.AlertChannel, ErrorDelegate>> {
    /**
     * Holds no state, so every caller can reuse this one instance.
     */
    public static final DepsToAlertsMapper instance = new DepsToAlertsMapper();
    @Override
    public Pair<AlertShower.AlertChannel, ErrorDelegate> invoke(BookingChooseCyneNex.Deps deps) {
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        // The first element is the alert shower inputs and the second is the error delegate; both
        // are the Deps fields themselves.
        return new Pair<>(deps.alertShowerInputs, deps.errorDelegate);
    }

    public DepsToAlertsMapper() {
        // Arity one matches the single Deps argument of Function1.
        super(1);
    }
}
