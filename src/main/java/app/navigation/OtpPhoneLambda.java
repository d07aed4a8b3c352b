/*
 * Builds a new OTP phone fragment from the args passed to invoke; the single shared INSTANCE keeps
 * no state between calls.
 */
package app.navigation;

import com.privovik.squire.screens.otp.phone.data.OtpPhoneArgs;

import com.privovik.squire.screens.otp.phone.OtpPhoneFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpPhoneLambda extends Lambda implements Function1 {
    public static final OtpPhoneLambda INSTANCE = new OtpPhoneLambda();

    public OtpPhoneLambda() {
        super(1);
    }

    @Override // sy.Function1
    public final Object invoke(Object obj) {
        OtpPhoneArgs it = (OtpPhoneArgs) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        OtpPhoneFragment.Companion.getClass();
        OtpPhoneFragment otpPhoneFragment = new OtpPhoneFragment();
        // Args are written through the delegate with the first property metadata entry, in the
        // same way the OTP email lambda does.
        otpPhoneFragment.otpPhoneArgsDelegate.setValue(otpPhoneFragment, OtpPhoneFragment.otpPhoneArgsProperties[0], it);
        return otpPhoneFragment;
    }
}
