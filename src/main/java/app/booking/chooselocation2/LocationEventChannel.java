package app.booking.chooselocation2;

import java.util.List;

/**
 * Wrapper that forwards every call to channel and restricts the values to LocationEvent.
 */
public final class LocationEventChannel implements kotlinx.coroutines.flow.MutableSharedFlow {
    public final kotlinx.coroutines.flow.MutableSharedFlow<LocationEvent> channel;

    public LocationEventChannel() {
        super();
        this.channel = kotlinx.coroutines.flow.SharedFlowKt.b(0, 0, null, 7);
    }

    @Override
    public boolean d(Object o) {
        LocationEvent value = (LocationEvent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return this.channel.d(value);
    }

    @Override
    public Object emit(Object o, kotlin.coroutines.Continuation cont) {
        // Casts and routes to the typed emit below, so a value of any other type fails with
        // ClassCastException.
        return emit((LocationEvent) o, cont);
    }

    @Override
    public List<LocationEvent> a() {
        return this.channel.a();
    }

    @Override
    public void c() {
        this.channel.c();
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation cont) {
        return channel.collect(collector, cont);
    }

    @Override
    public kotlinx.coroutines.flow.StateFlow<Integer> e() {
        return channel.e();
    }

    public Object emit(final LocationEvent value, final kotlin.coroutines.Continuation<? super kotlin.Unit> cont) {
        return this.channel.emit(value, cont);
    }
}
