/*
 * Provides a stateless function that reads the currentScreenInput field from a
 * BookingChooseLocationFlow.Deps. Callers use the shared INSTANCE wherever a Function1 from Deps
 * to CurrentScreenStateFlow is expected.
 */
package app.booking.chooselocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;

import app.booking.toolbar.CurrentScreenStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseLocationCurrentScreenInputGetter extends Lambda<CurrentScreenStateFlow> implements Function1<BookingChooseLocationFlow.Deps, CurrentScreenStateFlow> {
    public static final ChooseLocationCurrentScreenInputGetter INSTANCE = new ChooseLocationCurrentScreenInputGetter();

    public ChooseLocationCurrentScreenInputGetter() {
        // Arity 1 matches the single Deps argument of invoke.
        super(1);
    }

    @Override
    public final CurrentScreenStateFlow invoke(BookingChooseLocationFlow.Deps deps) {
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.currentScreenInput;
    }
}
