/*
 * Maps verification-code UI actions to lookup feature wishes, one subtype to one wish. An entered
 * code becomes SendCode carrying that code, Start becomes Reset, Dismiss becomes Close and Retry
 * becomes Back. Any other action subtype throws NoWhenBranchMatchedException, so each new action
 * subtype needs its own branch here.
 */
package valrinix.mapping;

import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.ValriNixFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.lookup.VerificationCodeComponent;

public final class EventToNewsMapper implements Function1 {
    /**
     * Holds no state, so this single instance can be reused.
     */
    public static final EventToNewsMapper EVENT_MAPPER = new EventToNewsMapper();

    @Override
    public Object invoke(Object obj) {
        VerificationCodeComponent.VerificationCodeAction event = (VerificationCodeComponent.VerificationCodeAction) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof VerificationCodeComponent.VerificationCodeAction.DidEnterCode) {
            return new ValriNixFeature.Wish.SendCode(((VerificationCodeComponent.VerificationCodeAction.DidEnterCode) event).getCode());
        }
        if (event instanceof VerificationCodeComponent.VerificationCodeAction.Start) {
            return ValriNixFeature.Wish.Reset.instance;
        }
        if (event instanceof VerificationCodeComponent.VerificationCodeAction.Dismiss) {
            return ValriNixFeature.Wish.Close.instance;
        }
        // Retry maps to Back, not to resending the code.
        if (event instanceof VerificationCodeComponent.VerificationCodeAction.Retry) {
            return ValriNixFeature.Wish.Back.instance;
        }
        throw new NoWhenBranchMatchedException();
    }
}
