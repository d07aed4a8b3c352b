/*
 * Wraps each processing-view state, unchanged, in a ViewEventSink.Event.ViewEvent; an argument of
 * another type fails the cast and a null one fails the not-null check.
 */
package app.booking.mapping;

import app.booking2.ProcessingView;

import viewevents.ViewEventSink;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BookingEventForwarder implements Function1 {
    public static final BookingEventForwarder INSTANCE = new BookingEventForwarder();

    @Override
    public Object invoke(Object o) {
        ProcessingView.ProcessingState event = (ProcessingView.ProcessingState) o;
        Intrinsics.checkNotNullParameter(event, "event");
        return new ViewEventSink.Event.ViewEvent(event);
    }
}
