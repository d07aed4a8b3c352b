package app.auth;

import androidx.compose.ui.platform.z_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import com.google.gson.internal.l_2;

import app.measurement.cb_2;

import k0.a0_2;
import k0.c0_2;
import k0.d2_2;
import k0.e0_2;
import k0.g_2;
import k0.r0_2;

import kotlin.jvm.internal.Intrinsics;

import app.measurement2.n0_2;
import app.measurement2.p0_2;
import app.measurement2.q0_2;

import s0.c_2;

public class ComposeStateHelper implements ve.a_2.a_3, n0_2 {
    public static final ComposeStateHelper INSTANCE = new ComposeStateHelper();

    @Override
    public void b(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        u70.a_2.b_2 logger = u70.a_2.a;
        logger.t("OkHttp");
        logger.l(message);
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
    public static final d2_2 rememberLiveDataState(LiveData liveData, Object initial, g_2 composer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        composer.e(-2027639486);
        y_2 lifecycleOwner = composer.z(z_2.d_4);
        composer.e(-3687241);
        Object remembered = composer.f();
        Object empty = g_2.a_2.b;
        // The state is made only on first composition and kept across recompositions.
        if (remembered == empty) {
            remembered = l_2.s(initial, null, 2, null);
            composer.F(remembered);
        }
        composer.J();
        r0_2 state = (r0_2) remembered;
        c_2 observer = new c_2(liveData, lifecycleOwner, state);
        c0_2 effectScope = e0_2.a;
        composer.e(592132916);
        composer.e(-3686552);
        // The observer effect is replaced when the LiveData or lifecycle owner changes, or when
        // none is cached.
        boolean changed = composer.N(liveData) | composer.N(lifecycleOwner);
        Object cached = composer.f();
        if (changed || cached == empty) {
            composer.F(new a0_2(observer));
        }
        composer.J();
        // Each group opened above is closed here; the start and end calls must stay paired.
        composer.J();
        composer.J();
        return state;
    }
}
