/*
 * Provides a shared singleton that writes OkHttp logging lines to Timber under the tag OkHttp at
 * info level. It also returns a value read from cb_2 for the n0_2 contract. Its
 * rememberLiveDataState function turns a LiveData into Compose State: it keeps one MutableState
 * per composition slot and registers an observing effect again when the LiveData or the lifecycle
 * owner changes.
 */
package app.auth;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.SnapshotStateKt;

import app.measurement.cb_2;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import app.measurement2.n0_2;
import app.measurement2.p0_2;
import app.measurement2.q0_2;

public class ComposeStateHelper implements okhttp3.logging.HttpLoggingInterceptor.Logger, n0_2 {
    public static final ComposeStateHelper INSTANCE = new ComposeStateHelper();

    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("OkHttp");
        logger.i(message);
    }

    @Override
    public Object zza() {
        p0_2 registry = q0_2.c;
        return cb_2.d.zza().zzb();
    }

    /**
     * Must be called during composition with the active Composer. Every startReplaceableGroup here
     * is matched by an endReplaceableGroup in nesting order, so an early return added between them
     * would leave the groups unbalanced.
     */
    public static final State rememberLiveDataState(LiveData liveData, Object initial, Composer composer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        composer.startReplaceableGroup(-2027639486);
        LifecycleOwner lifecycleOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        composer.startReplaceableGroup(-3687241);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The state is created only the first time this slot is composed, so initial is used once
        // and later calls with a different initial keep the existing state. Structural equality
        // means that setting an equal value does not trigger recomposition.
        if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MutableState state = (MutableState) remembered;
        LiveDataObserveEffect observer = new LiveDataObserveEffect(liveData, lifecycleOwner, state);
        DisposableEffectScope effectScope = new DisposableEffectScope();
        composer.startReplaceableGroup(592132916);
        composer.startReplaceableGroup(-3686552);
        // The bitwise | runs both changed calls, because each call records its argument in the
        // slot table even when the first one already reports a change.
        boolean changed = composer.changed(liveData) | composer.changed(lifecycleOwner);
        Object cached = composer.rememberedValue();
        // A new effect is stored when either key differs from the last composition or nothing is
        // cached yet. Otherwise the observer built above is dropped and the earlier effect stays
        // in place.
        if (changed || cached == empty) {
            composer.updateRememberedValue(new RememberedDisposableEffect(observer, effectScope));
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return state;
    }
}
