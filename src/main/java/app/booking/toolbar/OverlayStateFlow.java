/*
 * Mutable shared flow of OverlayState values that passes each call through to an inner
 * MutableSharedFlow with no replay and no buffer, so only collectors already active see a value
 * and a new collector starts with nothing.
 */
package app.booking.toolbar;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayStateFlow implements MutableSharedFlow<OverlayState> {
    /**
     * SUSPEND with zero capacity makes emit wait for every active collector; a value sent when
     * there are none is lost.
     */
    public final MutableSharedFlow<OverlayState> state = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    @Override
    public boolean tryEmit(OverlayState obj) {
        OverlayState overlayState = (OverlayState) obj;
        Intrinsics.checkNotNullParameter(overlayState, "value");
        // A null value is rejected before it reaches the inner flow.
        return this.state.tryEmit(overlayState);
    }

    @Override
    public Object emit(OverlayState obj, Continuation continuation) {
        OverlayState overlayState = (OverlayState) obj;
        return this.state.emit(overlayState, continuation);
    }

    @Override
    public List<OverlayState> getReplayCache() {
        // Always an empty list, since replay is 0.
        return this.state.getReplayCache();
    }

    @Override
    public void resetReplayCache() {
        this.state.resetReplayCache();
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.state.collect(flowCollector, continuation);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return this.state.getSubscriptionCount();
    }
}
