/*
 * Wraps each add-tip view action, unchanged, in a ViewEventHub.Event2.ViewEvent; an argument of
 * another type fails the cast and a null one fails the not-null check.
 */
package app.addtip.mapping;

import addtip.AddTipViewModel;

import app.events3.ViewEventHub;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddTipEventForwarder implements Function1 {
    public static final AddTipEventForwarder INSTANCE = new AddTipEventForwarder();

    @Override
    public Object invoke(Object o) {
        AddTipViewModel.Action event = (AddTipViewModel.Action) o;
        Intrinsics.checkNotNullParameter(event, "event");
        return new ViewEventHub.Event2.ViewEvent(event);
    }
}
