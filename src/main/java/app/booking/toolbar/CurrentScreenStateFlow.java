/*
 * Mutable shared flow of CurrentScreen values that forwards every operation to an inner
 * MutableSharedFlow with no replay and no extra buffer. Because nothing is buffered, a value is
 * seen only by collectors already active when it is sent, and a late collector gets no earlier
 * screen.
 */
package app.booking.toolbar;

import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentScreenStateFlow implements MutableSharedFlow<CurrentScreen> {
    /**
     * Replay 0 and buffer 0 with SUSPEND: emit waits until every active collector has taken the
     * value, and a value sent with no collectors is dropped.
     */
    public final MutableSharedFlow<CurrentScreen> state = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    @Override
    public boolean tryEmit(CurrentScreen obj) {
        CurrentScreen currentScreen = (CurrentScreen) obj;
        Intrinsics.checkNotNullParameter(currentScreen, "value");
        return this.state.tryEmit(currentScreen);
    }

    @Override
    public Object emit(CurrentScreen obj, Continuation continuation) {
        CurrentScreen currentScreen = (CurrentScreen) obj;
        return this.state.emit(currentScreen, continuation);
    }

    @Override
    public List<CurrentScreen> getReplayCache() {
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
