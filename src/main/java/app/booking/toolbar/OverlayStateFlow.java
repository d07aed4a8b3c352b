package app.booking.toolbar;

import java.util.List;

import ly.d_2;
import o10.b1_2;
import o10.f_2;
import o10.n0_2;
import o10.u0_2;
import ty.i_2;

/**
 * Forwards every flow operation to one wrapped flow, so all overlay emitters and collectors share
 * the same stream.
 */
public final class OverlayStateFlow implements n0_2 {
    public final n0_2<OverlayState> state = u0_2.b(0, 0, null, 7);

    @Override
    public boolean d(Object obj) {
        OverlayState overlayState = (OverlayState) obj;
        // Rejects a null overlay state before it reaches the wrapped flow.
        i_2.e(overlayState, "value");
        return this.state.d(overlayState);
    }

    @Override
    public Object emit(Object obj, d_2 continuation) {
        OverlayState overlayState = (OverlayState) obj;
        return this.state.emit(overlayState, continuation);
    }

    @Override
    public List<OverlayState> a() {
        return this.state.a();
    }

    @Override
    public void c() {
        this.state.c();
    }

    @Override
    public Object collect(f_2 flowCollector, d_2 continuation) {
        return this.state.collect(flowCollector, continuation);
    }

    @Override
    public b1_2<Integer> e() {
        return this.state.e();
    }
}
