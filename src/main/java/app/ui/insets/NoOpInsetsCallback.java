/*
 * Provides one shared Function1 that ignores its argument and returns Unit; applyEdgeToEdge uses
 * it whenever mask bit 2 is set.
 */
package app.ui.insets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpInsetsCallback extends Lambda implements Function1 {
    public static final NoOpInsetsCallback INSTANCE = new NoOpInsetsCallback();

    @Override
    public Object invoke(Object insets) {
        return Unit.INSTANCE;
    }

    public NoOpInsetsCallback() {
        super(1);
    }
}
