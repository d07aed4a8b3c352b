/*
 * Effect that reports a choose-time Event2 to the flow's parent. The constructor wraps a
 * BookingChooseTimeNotifyParentCoroutine for the output in an idle effect built by EffektBuilder
 * on the main dispatcher, and getHandler exposes that effect's handler. equals, hashCode and
 * toString use only output, so effects carrying equal events compare equal and hash alike.
 */
package app.booking.choosetime;

import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow;

import app.effects.Effectful;
import app.effects.EffektBuilder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class BookingChooseTimeNotifyParentEffects implements Effectful<BookingChooseTimeFlow.Deps, BookingChooseTimeFlow.Msg> {
    public final BookingChooseTimeFlow.Event2 output;
    /**
     * Built from output alone, so equality and hashing lose nothing by ignoring it.
     */
    public final Effectful<BookingChooseTimeFlow.Deps, BookingChooseTimeFlow.Msg> feature;

    public BookingChooseTimeNotifyParentEffects(BookingChooseTimeFlow.Event2 output) {
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        // The effect runs on the main dispatcher
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // The coroutine starts without a continuation; each invocation makes a copy that carries
        // the caller's continuation.
        this.feature = new EffektBuilder(mainDispatcher).idle(new BookingChooseTimeNotifyParentCoroutine(output, null));
    }

    @Override
    public Function3<CoroutineScope, BookingChooseTimeFlow.Deps, Continuation<? super Flow<? extends BookingChooseTimeFlow.Msg>>, Object> getHandler() {
        return this.feature.getHandler();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingChooseTimeNotifyParentEffects)) {
            return false;
        }
        BookingChooseTimeNotifyParentEffects bookingChooseTimeNotifyParentEffects = (BookingChooseTimeNotifyParentEffects) other;
        if (!Intrinsics.areEqual(this.output, bookingChooseTimeNotifyParentEffects.output)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.output.hashCode();
    }

    public String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }
}
