package app.auth;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.internal.l_2;

import app.measurement.cb_2;

import androidx.compose.runtime.DisposableEffectImpl;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import app.measurement2.n0_2;
import app.measurement2.p0_2;
import app.measurement2.q0_2;

import s0.c_2;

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
     * Returns Compose state that starts at the initial value and follows the LiveData for the
     * current lifecycle owner.
     */
    public static final State rememberLiveDataState(LiveData liveData, Object initial, Composer composer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        composer.e(-2027639486);
        LifecycleOwner lifecycleOwner = composer.z(AndroidCompositionLocals_androidKt.d_4);
        composer.e(-3687241);
        Object remembered = composer.f();
        Object empty = Composer.a_2.b;
        // The state is made only on first composition and kept across recompositions.
        if (remembered == empty) {
            remembered = l_2.s(initial, null, 2, null);
            composer.F(remembered);
        }
        composer.J();
        MutableState state = (MutableState) remembered;
        c_2 observer = new c_2(liveData, lifecycleOwner, state);
        DisposableEffectScope effectScope = EffectsKt.a;
        composer.e(592132916);
        composer.e(-3686552);
        // The observer effect is replaced when the LiveData or lifecycle owner changes, or when
        // none is cached.
        boolean changed = composer.N(liveData) | composer.N(lifecycleOwner);
        Object cached = composer.f();
        if (changed || cached == empty) {
            composer.F(new DisposableEffectImpl(observer));
        }
        composer.J();
        // Each group opened above is closed here; the start and end calls must stay paired.
        composer.J();
        composer.J();
        return state;
    }
}
