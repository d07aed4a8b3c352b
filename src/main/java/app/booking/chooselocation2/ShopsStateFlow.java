/*
 * MutableStateFlow of a shop list's load state that starts in Lce's loading state. Every read,
 * write and collection is forwarded to one inner MutableStateFlow. Because it is a state flow,
 * collectors receive the current value first and then only changes, and emit or setValue replace
 * the single held value instead of queueing it.
 */
package app.booking.chooselocation2;

import com.privovik.squire.data.features.shops.Shop;

import errors.Lce;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ShopsStateFlow implements MutableStateFlow<Lce<List<Shop>>> {
    public final MutableStateFlow<Lce<List<Shop>>> state;

    public ShopsStateFlow() {
        Lce.Companion companion = Lce.Companion;
        // Until something is written, the first value any collector sees is this loading result.
        MutableStateFlow<Lce<List<Shop>>> MutableStateFlow = StateFlowKt.MutableStateFlow(Lce.Companion.loading$default(companion, null, 1));
        this.state = MutableStateFlow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.state.collect(collector, continuation);
    }

    @Override
    public boolean tryEmit(Lce<List<Shop>> lce) {
        Intrinsics.checkNotNullParameter(lce, "value");
        return this.state.tryEmit(lce);
    }

    @Override
    public Object emit(Lce<List<Shop>> lce, Continuation<? super Unit> continuation) {
        return this.state.emit(lce, continuation);
    }

    @Override
    public List<Lce<List<Shop>>> getReplayCache() {
        return this.state.getReplayCache();
    }

    @Override
    public void resetReplayCache() {
        this.state.resetReplayCache();
    }

    @Override
    public boolean compareAndSet(Lce<List<Shop>> expect, Lce<List<Shop>> update) {
        // Succeeds only when the current value equals expect, which gives atomic updates when
        // several writers share this flow.
        return this.state.compareAndSet(expect, update);
    }

    @Override
    public Lce<List<Shop>> getValue() {
        return this.state.getValue();
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return this.state.getSubscriptionCount();
    }

    @Override
    public void setValue(Lce<List<Shop>> lce) {
        Intrinsics.checkNotNullParameter(lce, "<set-?>");
        this.state.setValue(lce);
    }
}
