/*
 * Adapts a zero-argument Unit-returning action to a Kotlin Function0 lambda; invoke runs it and
 * returns Unit.INSTANCE.
 */
package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    public ResetAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }
}
