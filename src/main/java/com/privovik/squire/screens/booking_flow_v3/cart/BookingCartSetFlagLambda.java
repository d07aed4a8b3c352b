/*
 * One-argument callback that stores the given Boolean unchanged in the fragment's tips controller,
 * in a different delegated property from the one the inverted callback writes.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import booking.cart.bottomsheet.TipsEnableStateController;

public final class BookingCartSetFlagLambda extends Lambda implements Function1 {
    public final BookingCartBottomSheetFragment fragment;

    public BookingCartSetFlagLambda(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(1);
        this.fragment = bookingCartBottomSheetFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing fails on a null or non-Boolean argument.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        TipsEnableStateController booking_cart_dialog_disable_tips_flag = BookingCartBottomSheetFragment.getEnableHelper2(this.fragment);
        // Throws when the controller is still null, so this must only run after the fragment has
        // created it.
        Intrinsics.checkNotNull(booking_cart_dialog_disable_tips_flag);
        // Writes the controller's delegated property at index 1.
        booking_cart_dialog_disable_tips_flag.enableFromML.setValue(booking_cart_dialog_disable_tips_flag, TipsEnableStateController.delegatedProperties[1], booleanValue);
        return Unit.INSTANCE;
    }
}
