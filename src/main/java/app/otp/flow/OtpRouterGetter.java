/*
 * Reads the router from an OtpFlow.Deps. The class holds no state, so it is used through its
 * shared INSTANCE rather than new objects.
 */
package app.otp.flow;

import com.github.terrakok.cicerone.Router;
import com.privovik.squire.screens.otp.OtpFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpRouterGetter extends Lambda<Router> implements Function1<OtpFlow.Deps, Router> {
    public static final OtpRouterGetter INSTANCE = new OtpRouterGetter();

    public OtpRouterGetter() {
        // Arity 1 matches the one Deps parameter of invoke.
        super(1);
    }

    @Override
    public final Router invoke(OtpFlow.Deps deps) {
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.router;
    }
}
