/*
 * Function1 from OtpFlow.Deps to its router field. INSTANCE is the one shared object, since invoke
 * uses no state of its own.
 */
package app.otp.flow;

import com.github.terrakok.cicerone.Router;
import com.privovik.squire.screens.otp.OtpFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpRouterReader extends Lambda<Router> implements Function1<OtpFlow.Deps, Router> {
    public static final OtpRouterReader INSTANCE = new OtpRouterReader();

    public OtpRouterReader() {
        super(1);
    }

    @Override
    public final Router invoke(OtpFlow.Deps deps) {
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        // The same Router object held by deps is returned, not a copy.
        return deps.router;
    }
}
