package app.booking.toolbar;

import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen;

import java.util.List;

import ly.d_2;
import o10.b1_2;
import o10.f_2;
import o10.n0_2;
import o10.u0_2;
import ty.i_2;

/**
 * Forwards every flow operation to a single wrapped flow, so emitters and collectors of the
 * current screen all share one stream.
 */
public final class CurrentScreenStateFlow implements n0_2 {
    public final n0_2<CurrentScreen> state = u0_2.b(0, 0, null, 7);

    @Override
    public boolean d(Object obj) {
        CurrentScreen currentScreen = (CurrentScreen) obj;
        // Rejects a null screen before it reaches the wrapped flow.
        i_2.e(currentScreen, "value");
        return this.state.d(currentScreen);
    }

    @Override
    public Object emit(Object obj, d_2 continuation) {
        CurrentScreen currentScreen = (CurrentScreen) obj;
        return this.state.emit(currentScreen, continuation);
    }

    @Override
    public List<CurrentScreen> a() {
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
