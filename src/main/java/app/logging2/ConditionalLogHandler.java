/*
 * Gates a single delegate handler with a predicate over priority and throwable. Each log call
 * evaluates the predicate and forwards all six arguments unchanged only when it returns true.
 */
package app.logging2;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A conditional log handler that forwards logs based on a predicate.
 */
public final class ConditionalLogHandler implements LogHandler {
    public final Function2<Integer, Throwable, Boolean> condition;
    public final LogHandler delegate;

    /**
     * Creates a conditional log handler.
     */
    public ConditionalLogHandler(LogHandler delegateHandler, Function2<? super Integer, ? super Throwable, Boolean> condition) {
        Intrinsics.checkNotNullParameter(delegateHandler, "delegateHandler");
        Intrinsics.checkNotNullParameter(condition, "condition");
        this.delegate = delegateHandler;
        this.condition = (Function2) condition;
    }

    @Override
    public void log(int priority, String message, Throwable throwable, Map<String, ? extends Object> map, Set<String> tags, Long timestamp) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        // Tags are checked for null before the predicate runs, so a null tags set throws even when
        // the entry would be dropped; the throwable may be null and is passed to the predicate as
        // is.
        if (this.condition.invoke(Integer.valueOf(priority), throwable).booleanValue()) {
            this.delegate.log(priority, message, throwable, map, tags, timestamp);
        }
    }
}
