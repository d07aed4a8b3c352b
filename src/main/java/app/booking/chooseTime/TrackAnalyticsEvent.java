/*
 * Effect in the choose-time selection flow that sends one analytics event named by eventName when
 * its handler runs. The constructor builds the real handler once, through EffektBuilder on the
 * main dispatcher around a TrackAnalyticsEventEffect, and getHandler just forwards to it.
 * Equality, hashing and toString depend only on eventName. Two effects with the same name are
 * therefore equal even though each holds its own handler.
 */
package app.booking.chooseTime;

import app.effects.EffektBuilder;
import app.effects.Effectful;


import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

/**
 * Effect that registers an analytics event defined by the
 * supplied [eventName] string.
 */
public final class TrackAnalyticsEvent implements Effectful<BookingChooseTimeSelection.Deps, BookingChooseTimeSelection.Action> {
    @org.jetbrains.annotations.NotNull
    public final java.lang.String eventName;
    public final Effectful<BookingChooseTimeSelection.Deps, BookingChooseTimeSelection.Action> effectHandler;

    public TrackAnalyticsEvent(@org.jetbrains.annotations.NotNull java.lang.String eventName) {
        super();
        this.eventName = eventName;
        CoroutineDispatcher dispatcher = Dispatchers.getMain();
        // The TrackAnalyticsEventEffect is built with a null continuation and serves only as a
        // template: its invoke makes a fresh instance bound to the real continuation for each run.
        this.effectHandler = new EffektBuilder(dispatcher).idle(new TrackAnalyticsEventEffect(eventName, null));
    }

    @java.lang.Override
    public Function3<CoroutineScope, BookingChooseTimeSelection.Deps, Continuation<? super Flow<? extends BookingChooseTimeSelection.Action>>, java.lang.Object> getHandler() {
        return this.effectHandler.getHandler();
    }

    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof TrackAnalyticsEvent)) {
            return false;
        }
        TrackAnalyticsEvent other = (TrackAnalyticsEvent) p0;
        if (!Intrinsics.areEqual(this.eventName, other.eventName)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        return this.eventName.hashCode();
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "TrackAnalyticsEvent(eventName=" + this.eventName + ")";
    }
}
