package app.booking.toolbar;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every flow operation to one wrapped flow, so all overlay emitters and collectors share
 * the same stream.
 */
public final class OverlayStateFlow implements MutableSharedFlow {
    public final MutableSharedFlow<OverlayState> state = SharedFlowKt.b(0, 0, null, 7);

    @Override
    public boolean d(Object obj) {
        OverlayState overlayState = (OverlayState) obj;
        // Rejects a null overlay state before it reaches the wrapped flow.
        Intrinsics.checkNotNullParameter(overlayState, "value");
        return this.state.d(overlayState);
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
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
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.state.collect(flowCollector, continuation);
    }

    @Override
    public StateFlow<Integer> e() {
        return this.state.e();
    }
}
