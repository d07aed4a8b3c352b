/*
 * Adapts a Unit-returning Function0 into a zero-arity Kotlin Lambda; each invoke runs the wrapped
 * action once and returns Unit.
 */
package debugpanel.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ForwardingAction extends Lambda implements Function0 {

        public final Function0<Unit> action;

        @Override
        public Object invoke() {
            action.invoke();
            return Unit.INSTANCE;
        }

        public ForwardingAction(Function0<Unit> function0) {
            super(0);
            this.action = function0;
        }
    }
