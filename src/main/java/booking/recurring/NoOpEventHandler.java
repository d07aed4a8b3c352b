/*
 * A shared singleton that maps recurring selection flow inputs to a null result.
 */
package booking.recurring;

import app.recurring.RecurringSelectionFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpEventHandler implements Function1 {
    public static final NoOpEventHandler INSTANCE = new NoOpEventHandler();

    // Every input is accepted and mapped to nothing.
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A null input still fails this check before null is returned.
        Intrinsics.checkNotNullParameter((RecurringSelectionFlow.Input) obj, "event");
        return null;
    }
}
