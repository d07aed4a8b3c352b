/*
 * Emits the tip screen's Cancel action into a relay when invoked, for use as a no-argument
 * dismissal callback.
 */
package addtip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissLambda extends Lambda<Unit> implements Function0<Unit> {
    public final com.jakewharton.rxrelay2.PublishRelay<AddTipViewModel.Action> sink;

    /**
     * Sends the same Cancel singleton on every call.
     */
    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.sink.accept(AddTipViewModel.Action.Cancel.INSTANCE);
        return Unit.INSTANCE;
    }

    public DismissLambda(com.jakewharton.rxrelay2.PublishRelay<AddTipViewModel.Action> eventRelay) {
        super(0);
        this.sink = eventRelay;
    }
}
