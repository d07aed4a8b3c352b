/*
 * Shared stateless function that builds a new OTP email fragment from the args passed to invoke,
 * so one INSTANCE serves every call.
 */
package app.navigation;

import com.privovik.squire.screens.otp.email.data.OtpEmailArgs;

import app.otpemail.OtpEmailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpEmailLambda extends Lambda implements Function1 {
    public static final OtpEmailLambda INSTANCE = new OtpEmailLambda();

    public OtpEmailLambda() {
        super(1);
    }

    @Override // sy.Function1
    public final Object invoke(Object obj) {
        OtpEmailArgs it = (OtpEmailArgs) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        OtpEmailFragment.Companion.getClass();
        OtpEmailFragment otpEmailFragment = new OtpEmailFragment();
        // Args go in through the delegate's setValue with the first property metadata entry,
        // rather than through a setter.
        otpEmailFragment.otpEmailArgsDelegate.setValue(otpEmailFragment, OtpEmailFragment.otpEmailArgsProperties[0], it);
        return otpEmailFragment;
    }
}
