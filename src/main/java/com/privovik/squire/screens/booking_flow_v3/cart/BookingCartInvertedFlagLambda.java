/*
 * One-argument callback that takes a Boolean and stores its negation in the fragment's tips
 * enable-state controller, so passing true stores false and passing false stores true.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import booking.cart.bottomsheet.TipsEnableStateController;

public final class BookingCartInvertedFlagLambda extends Lambda implements Function1 {
    public final BookingCartBottomSheetFragment fragment;

    public BookingCartInvertedFlagLambda(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(1);
        this.fragment = bookingCartBottomSheetFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing fails with NullPointerException on null and ClassCastException on a non-Boolean
        // argument.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        TipsEnableStateController booking_cart_dialog_disable_tips_flag = BookingCartBottomSheetFragment.getEnableHelper2(this.fragment);
        // Throws if the fragment has not created the controller yet, so this must run only after
        // it exists.
        Intrinsics.checkNotNull(booking_cart_dialog_disable_tips_flag);
        // Writes the negated value to the controller's delegated property at index 2.
        booking_cart_dialog_disable_tips_flag.enableFromTips.setValue(booking_cart_dialog_disable_tips_flag, TipsEnableStateController.delegatedProperties[2], !booleanValue);
        return Unit.INSTANCE;
    }
}
