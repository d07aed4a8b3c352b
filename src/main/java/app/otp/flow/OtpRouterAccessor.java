/*
 * Stateless Function1 that returns the router stored in OtpFlow.Deps; all callers share the single
 * INSTANCE.
 */
package app.otp.flow;

import com.github.terrakok.cicerone.Router;
import com.privovik.squire.screens.otp.OtpFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpRouterAccessor extends Lambda<Router> implements Function1<OtpFlow.Deps, Router> {
    public static final OtpRouterAccessor INSTANCE = new OtpRouterAccessor();

    public OtpRouterAccessor() {
        super(1);
    }

    @Override
    public final Router invoke(OtpFlow.Deps deps) {
        // Throws on a null deps; a null router field is still returned as is.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.router;
    }
}
