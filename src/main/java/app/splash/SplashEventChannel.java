/*
 * Typed wrapper that exposes a MutableSharedFlow of SplashEvent through the untyped
 * MutableSharedFlow interface. Every override forwards to delegate; the Object overloads cast
 * first, so a value that is not a SplashEvent throws ClassCastException.
 */
package app.splash;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SplashEventChannel implements MutableSharedFlow {
    /**
     * No replay, so a collector sees only events sent after it subscribes; one buffer slot with
     * DROP_OLDEST keeps tryEmit from failing, and with no collectors an event is simply lost.
     */
    public final MutableSharedFlow<SplashEvent> delegate =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    @Override
    public boolean tryEmit(Object o) {
        return tryEmit((SplashEvent) o);
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        SplashEvent value = (SplashEvent) o;
        return delegate.emit(value, continuation);
    }

    @Override
    public List<SplashEvent> getReplayCache() {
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

    public boolean tryEmit(SplashEvent value) {
        return delegate.tryEmit(value);
    }
}
