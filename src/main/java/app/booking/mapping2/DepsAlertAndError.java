/*
 * Takes BookingFlow.Deps and returns its alert-shower inputs and its error delegate together as
 * one Kotlin Pair.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsAlertAndError extends Lambda<Object> implements Function1<BookingFlow.Deps, Object> {
    public static final DepsAlertAndError INSTANCE = new DepsAlertAndError();

    public DepsAlertAndError() {
        super(1);
    }

    @Override
    public final Object invoke(BookingFlow.Deps deps) {
        // The alert inputs come first and the error delegate second. The result is typed Object,
        // so callers cast it back.
        return new Pair<>(deps.getAlertShowerInputs(), deps.getErrorDelegate());
    }
}
