/*
 * A RememberObserver that runs its effect when Compose remembers it and disposes the effect's
 * result when Compose forgets it. The result is stored between those two calls.
 */
package app.auth;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a disposable effect when it is remembered and disposes its result when it is forgotten.
 */
public final class RememberedDisposableEffect implements RememberObserver {
    private final Function1<DisposableEffectScope, DisposableEffectResult> effect;
    private final DisposableEffectScope effectScope;
    private DisposableEffectResult onDispose;

    public RememberedDisposableEffect(Function1<DisposableEffectScope, DisposableEffectResult> effect, DisposableEffectScope effectScope) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        Intrinsics.checkNotNullParameter(effectScope, "effectScope");
        this.effect = effect;
        this.effectScope = effectScope;
    }

    @Override
    public void onRemembered() {
        // The result is stored so that onForgotten can dispose it.
        onDispose = effect.invoke(effectScope);
    }

    @Override
    public void onForgotten() {
        DisposableEffectResult result = onDispose;
        if (result != null) {
            result.dispose();
        }
        // Clearing the field makes a second onForgotten do nothing.
        onDispose = null;
    }

    /**
     * An abandoned object was never remembered, so its effect never ran and there is nothing to
     * dispose.
     */
    @Override
    public void onAbandoned() {
    }
}
