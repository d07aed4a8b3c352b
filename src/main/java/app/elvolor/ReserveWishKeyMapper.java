/*
 * Gives reserve-and-pay wishes a fixed string key through the AlertPresenter getTitle hook:
 * payment-method change, dismiss, pay, agree-and-pay, set-payment-method and terms toggle each get
 * their own key, and every other wish gets null. getMessage returns null for every wish.
 */
package app.elvolor;

import app.dialog2.AlertPresenter;

import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature;

import kotlin.jvm.internal.Intrinsics;

public final class ReserveWishKeyMapper extends AlertPresenter {
    @Override
    public String getTitle(Object wish) {
        WelteMexFeature.Wish wish1 = (WelteMexFeature.Wish) wish;

        Intrinsics.checkNotNullParameter(wish1, "wish");
        if (Intrinsics.areEqual(wish1, WelteMexFeature.Wish.ChangePaymentMethod.INSTANCE)) {
            return "change_payment_method";
        } else if (Intrinsics.areEqual(wish1, WelteMexFeature.Wish.Dismiss.INSTANCE)) {
            return "close";
        } else if (wish1 instanceof WelteMexFeature.Wish.Pay) {
            return "pay";
        } else if (Intrinsics.areEqual(wish1, WelteMexFeature.Wish.AgreeAndPay.INSTANCE)) {

            return "pay_confirm";
        } else if (wish1 instanceof WelteMexFeature.Wish.SetPaymentMethod) {
            return "set_payment_method";
        } else if (!Intrinsics.areEqual(wish1, WelteMexFeature.Wish.ToggleTerms.INSTANCE)) {
            return null;
        }
        return "toggle_show_more";
    }

    @Override
    public String getMessage(Object wish) {
        WelteMexFeature.Wish wish1 = (WelteMexFeature.Wish) wish;
        Intrinsics.checkNotNullParameter(wish1, "wish");
        boolean isPay = wish1 instanceof WelteMexFeature.Wish.Pay;
        return null;
    }

    public static final ReserveWishKeyMapper INSTANCE = new ReserveWishKeyMapper();

}
