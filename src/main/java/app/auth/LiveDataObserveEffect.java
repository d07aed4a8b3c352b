/*
 * The body of a Compose disposable effect that observes a LiveData for a lifecycle owner and
 * copies each value into a MutableState. Each call registers a new observer and returns a result
 * whose dispose removes that same observer.
 */
package app.auth;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The effect that observes a LiveData for a lifecycle owner, writes each value into the state and
 * stops observing when disposed.
 */
public final class LiveDataObserveEffect extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final LiveData liveData;
    private final LifecycleOwner lifecycleOwner;
    private final MutableState state;

    public LiveDataObserveEffect(LiveData liveData, LifecycleOwner lifecycleOwner, MutableState state) {
        super(1);
        this.liveData = liveData;
        this.lifecycleOwner = lifecycleOwner;
        this.state = state;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        // The observer is held in a local so that the returned disposer removes exactly the
        // instance added here.
        Observer observer = value -> state.setValue(value);
        // LiveData delivers only while the owner is at least started, sends its current value when
        // it becomes active, and drops the observer when the owner is destroyed.
        liveData.observe(lifecycleOwner, observer);
        return () -> liveData.removeObserver(observer);
    }
}
