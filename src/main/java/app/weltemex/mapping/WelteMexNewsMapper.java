/*
 * Translates actions emitted by the feature into contract actions for the outside of the payment
 * flow. Pay and Reserve variants copy the customer together with either the card token or the
 * payment method. Done becomes Close, Idle becomes Start and LoadingFailed forwards its throwable;
 * Close and Start are shared singletons.
 */
package app.weltemex.mapping;

import app.payment3.WelteMexContract;

import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature.Action;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WelteMexNewsMapper implements Function1 {
    public static final WelteMexNewsMapper INSTANCE = new WelteMexNewsMapper();

    @Override
    public Object invoke(Object o) {
        Action action = (Action) o;
        Intrinsics.checkNotNullParameter(action, "news");
        if (action instanceof Action.Pay) {
            return new WelteMexContract.Action.Pay(((Action.Pay) action).getCustomer(), ((Action.Pay) action).getPaymentCardStripeToken());
        } else if (action instanceof Action.PayWithMethod) {
            return new WelteMexContract.Action.PayWithMethod(((Action.PayWithMethod) action).getCustomer(), ((Action.PayWithMethod) action).getPaymentMethod());
        } else if (action instanceof Action.Reserve) {
            return new WelteMexContract.Action.Reserve(((Action.Reserve) action).getCustomer(), ((Action.Reserve) action).getPaymentCardStripeToken());
        } else if (action instanceof Action.ReserveWithMethod) {
            return new WelteMexContract.Action.ReserveWithMethod(((Action.ReserveWithMethod) action).getCustomer(), ((Action.ReserveWithMethod) action).getPaymentMethod());
        } else if (action instanceof Action.Done) {
            return WelteMexContract.Action.Close.INSTANCE;
        } else {
            if (action instanceof Action.LoadingFailed) {
                return new WelteMexContract.Action.LoadingFailed(((Action.LoadingFailed) action).getThrowable());
            } else if (action instanceof Action.Idle) {
                return WelteMexContract.Action.Start.INSTANCE;
            } else {
                // ShowAgreement, ChangePaymentMethod and ShowConsent have no contract counterpart
                // and yield null, so callers of this mapper must accept a null result for them.
                if (action instanceof Action.ShowAgreement) {
                    return null;
                }
                if (action instanceof Action.ChangePaymentMethod) {
                    return null;
                }
                if (action instanceof Action.ShowConsent) {
                    return null;
                }
                // Unlisted action types throw NoWhenBranchMatchedException rather than being
                // ignored, so adding an Action subtype requires a branch here.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
