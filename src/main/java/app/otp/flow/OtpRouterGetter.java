package app.otp.flow;

import com.privovik.squire.screens.otp.OtpFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton that reads the router from OTP deps.
 */
public final class OtpRouterGetter extends Lambda implements Function1<OtpFlow.Deps, Object> {
    public static final OtpRouterGetter INSTANCE = new OtpRouterGetter();

    public OtpRouterGetter() {
        super(1);
    }

    @Override
    public final Object invoke(OtpFlow.Deps deps) {
        // Null deps fails with a named error.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.router;
    }
}
