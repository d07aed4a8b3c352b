/*
 * Typed wrapper that exposes a MutableSharedFlow of MainScreenLoadState through the untyped
 * MutableSharedFlow interface, forwarding every call to delegate. The Object overloads cast first,
 * so a value of any other type throws ClassCastException.
 */
package app.splash;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SplashResultChannel implements MutableSharedFlow {
    /**
     * Replay of one keeps the latest state for late collectors; the extra slot with DROP_OLDEST
     * lets tryEmit succeed without suspending, replacing older buffered states when collectors
     * lag.
     */
    public final MutableSharedFlow<MainScreenLoadState> delegate =
            SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);

    @Override
    public boolean tryEmit(Object o) {
        return tryEmit((MainScreenLoadState) o);
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        MainScreenLoadState value = (MainScreenLoadState) o;
        return delegate.emit(value, continuation);
    }

    @Override
    public List<MainScreenLoadState> getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public void resetReplayCache() {
        delegate.resetReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return delegate.getSubscriptionCount();
    }

    public boolean tryEmit(MainScreenLoadState value) {
        return delegate.tryEmit(value);
    }

    /**
     * Same as tryEmit, but the Boolean result is discarded.
     */
    public void accept(MainScreenLoadState value) {
        delegate.tryEmit(value);
    }
}
