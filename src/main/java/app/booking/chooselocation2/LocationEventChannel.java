/*
 * A MutableSharedFlow of LocationEvent that forwards every call, unchanged, to an inner shared
 * flow. Because the inner flow keeps no replay, getReplayCache is always empty and an event
 * emitted while nothing is collecting is not delivered later.
 */
package app.booking.chooselocation2;

import java.util.List;

public final class LocationEventChannel implements kotlinx.coroutines.flow.MutableSharedFlow<LocationEvent> {
    public final kotlinx.coroutines.flow.MutableSharedFlow<LocationEvent> channel;

    public LocationEventChannel() {
        super();
        // The arguments are replay 0, extra buffer 0 and overflow SUSPEND. With no buffer, emit
        // suspends until every current collector has taken the value rather than dropping it.
        this.channel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    @Override
    public boolean tryEmit(LocationEvent value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return this.channel.tryEmit(value);
    }


    @Override
    public List<LocationEvent> getReplayCache() {
        return this.channel.getReplayCache();
    }

    @Override
    public void resetReplayCache() {
        this.channel.resetReplayCache();
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation cont) {
        return channel.collect(collector, cont);
    }

    @Override
    public kotlinx.coroutines.flow.StateFlow<Integer> getSubscriptionCount() {
        return channel.getSubscriptionCount();
    }

    @Override
    public Object emit(final LocationEvent value, final kotlin.coroutines.Continuation<? super kotlin.Unit> cont) {
        return this.channel.emit(value, cont);
    }
}
