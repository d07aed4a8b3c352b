package app.booking.chooselocation2;

import java.util.List;

/**
 * Wrapper that forwards every call to channel and restricts the values to LocationEvent.
 */
public final class LocationEventChannel implements kotlinx.coroutines.flow.MutableSharedFlow {
    public final kotlinx.coroutines.flow.MutableSharedFlow<LocationEvent> channel;

    public LocationEventChannel() {
        super();
        this.channel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    @Override
    public boolean tryEmit(Object o) {
        LocationEvent value = (LocationEvent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return this.channel.tryEmit(value);
    }

    @Override
    public Object emit(Object o, kotlin.coroutines.Continuation cont) {
        // Casts and routes to the typed emit below, so a value of any other type fails with
        // ClassCastException.
        return emit((LocationEvent) o, cont);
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

    public Object emit(final LocationEvent value, final kotlin.coroutines.Continuation<? super kotlin.Unit> cont) {
        return this.channel.emit(value, cont);
    }
}
