/*
 * No-argument callback that dispatches OtpFlow.Action.Idle to the OTP fragment it was built with
 * and returns Unit.
 */
package app.otp.flow;

import com.privovik.squire.screens.otp.OtpFlow;
import com.privovik.squire.screens.otp.OtpFlowFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OtpDismissAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Captured at construction with no null check, so a null fragment fails only when invoke runs.
     */
    public final OtpFlowFragment fragment;

    public OtpDismissAction(OtpFlowFragment otpFlowFragment) {
        super(0);
        this.fragment = otpFlowFragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.dispatch(OtpFlow.Action.Idle.INSTANCE);
        return Unit.INSTANCE;
    }
}
