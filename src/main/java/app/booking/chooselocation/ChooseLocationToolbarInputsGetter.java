/*
 * Stateless function from BookingChooseLocationFlow.Deps to its toolbarInputs field, typed as
 * BookingFlow.InputEventFlow. It lets the input event flow held in the deps be passed on as a
 * plain Function1 value.
 */
package app.booking.chooselocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseLocationToolbarInputsGetter extends Lambda<BookingFlow.InputEventFlow> implements Function1<BookingChooseLocationFlow.Deps, BookingFlow.InputEventFlow> {
    public static final ChooseLocationToolbarInputsGetter INSTANCE = new ChooseLocationToolbarInputsGetter();

    public ChooseLocationToolbarInputsGetter() {
        super(1);
    }

    @Override
    public final BookingFlow.InputEventFlow invoke(BookingChooseLocationFlow.Deps deps) {
        // A null deps fails here before the field is read; the returned flow is the same object
        // held by deps, not a copy.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.toolbarInputs;
    }
}
