/*
 * Mapper for `ReservationFlow.Input` that checks the event is non-null and then maps every input
 * to null. The single shared `INSTANCE` holds no state.
 */
package mainflow.mapping;

import app.mainflow.ReservationFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreMainFlowEvent implements Function1 {
    public static final IgnoreMainFlowEvent INSTANCE = new IgnoreMainFlowEvent();

    @Override
    public Object invoke(Object event) {
        ReservationFlow.Input input = (ReservationFlow.Input) event;
        Intrinsics.checkNotNullParameter(input, "event");
        return null;
    }
}
