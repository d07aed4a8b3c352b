/*
 * Wraps a Function0 as a zero-arity Kotlin Lambda that calls it once per invoke and always returns
 * Unit; an exception from the action propagates.
 */
package debugpanel.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ForwardingCallAction extends Lambda implements Function0 {

        public final Function0<Unit> action;

        @Override
        public Object invoke() {
            action.invoke();
            return Unit.INSTANCE;
        }

        public ForwardingCallAction(Function0<Unit> function0) {
            super(0);
            this.action = function0;
        }
    }
