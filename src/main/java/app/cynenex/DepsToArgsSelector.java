/*
 * Stateless function that returns the Router held by a BookingChooseCyneNex.Deps, shared through
 * one static instance.
 */
package app.cynenex;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex;

import com.github.terrakok.cicerone.Router;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsToArgsSelector extends Lambda<Router> implements Function1<BookingChooseCyneNex.Deps, Router> {
    public static final DepsToArgsSelector instance = new DepsToArgsSelector();
    @Override
    public Router invoke(BookingChooseCyneNex.Deps deps) {
        // A null Deps throws here instead of failing on the field read.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");

        // Returns the field's own reference.
        return deps.router;
    }

    public DepsToArgsSelector() {
        super(1);
    }
}
