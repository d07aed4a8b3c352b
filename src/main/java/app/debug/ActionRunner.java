/*
 * Wraps a zero-argument Unit-returning action as a Kotlin Function0 lambda, so it can be passed
 * where a generic Function0 is expected; invoke runs the action and returns Unit.INSTANCE.
 */
package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionRunner extends Lambda implements Function0 {
    public final Function0<Unit> action;

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    public ActionRunner(Function0<Unit> action) {
        super(0);
        this.action = action;
    }
}
