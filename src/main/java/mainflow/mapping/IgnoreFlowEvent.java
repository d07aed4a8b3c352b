/*
 * Mapper that accepts a `MainFlowView.Action` and requires it to be non-null. It always returns
 * null, so no view action is translated into anything.
 */
package mainflow.mapping;

import app.mainflow.MainFlowView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreFlowEvent implements Function1 {
    public static final IgnoreFlowEvent INSTANCE = new IgnoreFlowEvent();

    @Override
    public Object invoke(Object event) {
        MainFlowView.Action input = (MainFlowView.Action) event;
        Intrinsics.checkNotNullParameter(input, "event");
        return null;
    }
}
