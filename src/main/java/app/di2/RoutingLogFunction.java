/*
 * Kotlin function object that takes a message string, rejects null, and writes it to Timber at
 * debug level, returning Unit.
 */
package app.di2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class RoutingLogFunction extends Lambda implements Function1 {
    public static final RoutingLogFunction INSTANCE = new RoutingLogFunction();

    @Override  // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String msg = (String) obj;
        Intrinsics.checkNotNullParameter(msg, "msg");
        Timber.Forest tree = Timber.Forest;
        // A Timber tag applies only to the next log call, so it must come directly before d.
        tree.tag("RoutingLogger");
        tree.d(msg);
        return Unit.INSTANCE;
    }

    public RoutingLogFunction() {
        super(1);
    }
}
