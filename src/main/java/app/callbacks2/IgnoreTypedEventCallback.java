/*
 * Accepts a ViewContract.ViewEvent, ignores it and returns null; having no state, it exposes one
 * reusable static instance.
 */
package app.callbacks2;

import app.root.ViewContract;

import kotlin.jvm.functions.Function1;

public final class IgnoreTypedEventCallback implements Function1<ViewContract.ViewEvent, Object> {
    public static final IgnoreTypedEventCallback instance = new IgnoreTypedEventCallback();

    @Override
    public Object invoke(ViewContract.ViewEvent event) {
        // ignored
        return null;
    }
}
