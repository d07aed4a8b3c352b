/*
 * Maps the OTP flow args given to invoke onto a new OtpFlowFragment. The shared INSTANCE holds no
 * state, so it can be reused for every navigation call.
 */
package app.navigation;

import com.privovik.squire.screens.otp.OtpFlowFragment;
import com.privovik.squire.screens.otp.data.OtpFlowArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpFlowLambda extends Lambda implements Function1 {
    public static final OtpFlowLambda INSTANCE = new OtpFlowLambda();

    public OtpFlowLambda() {
        super(1);
    }

    @Override // sy.Function1
    public final Object invoke(Object obj) {
        OtpFlowArgs it = (OtpFlowArgs) obj;
        // Null args fail here, before a fragment is created.
        Intrinsics.checkNotNullParameter(it, "it");
        OtpFlowFragment.companion.getClass();
        OtpFlowFragment otpFlowFragment = new OtpFlowFragment();
        otpFlowFragment.setOtpFlowArgs(it);
        return otpFlowFragment;
    }
}
