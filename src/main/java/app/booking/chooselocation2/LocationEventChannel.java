package app.booking.chooselocation2;

import java.util.List;

/**
 * Wrapper that forwards every call to channel and restricts the values to LocationEvent.
 */
public final class LocationEventChannel implements o10.n0_2 {
    public final o10.n0_2<LocationEvent> channel;

    public LocationEventChannel() {
        super();
        this.channel = o10.u0_2.b(0, 0, null, 7);
    }

    @Override
    public boolean d(Object o) {
        LocationEvent value = (LocationEvent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return this.channel.d(value);
    }

    @Override
    public Object emit(Object o, ly.d_2 cont) {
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
    public Object collect(o10.f_2 collector, ly.d_2 cont) {
        return channel.collect(collector, cont);
    }

    @Override
    public o10.b1_2<Integer> e() {
        return channel.e();
    }

    public Object emit(final LocationEvent value, final ly.d_2<? super hy.r_2> cont) {
        return this.channel.emit(value, cont);
    }
}
