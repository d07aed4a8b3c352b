package app.di2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.functions.Consumer;

import com.badoo.mvicore.consumer.middleware.LoggingMiddleware;

/**
 * Wraps any Rx Consumer in a LoggingMiddleware that uses RoutingLogFunction as its log function.
 */
public final class ConsumerFactory extends Lambda implements Function1 {
    public static final ConsumerFactory INSTANCE = new ConsumerFactory();

    @Override  // kotlin.jvm.functions.Function1
    public Object invoke(Object arg) {
        // Here the Object argument is the consumer.
        Consumer consumer = (Consumer)arg;
        Intrinsics.checkNotNullParameter(consumer, "consumer");

        // The trailing 4 and null appear to be Kotlin default-argument plumbing: the bitmask marks
        // the third parameter as defaulted, so the null passed for it is not used.
        Object consumerWrapper = new LoggingMiddleware<>(consumer,
                RoutingLogFunction.INSTANCE, null, 4, null);

        return consumerWrapper;
    }

    public ConsumerFactory() {
        super(1);
    }
}
