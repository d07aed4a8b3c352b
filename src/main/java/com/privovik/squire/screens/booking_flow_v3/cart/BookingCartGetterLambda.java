/*
 * Supplier that reads the current enabled value from the fragment's tips enable-state controller.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import booking.cart.bottomsheet.TipsEnableStateController;

public final class BookingCartGetterLambda extends Lambda implements Function0 {
    public final BookingCartBottomSheetFragment fragment;

    public BookingCartGetterLambda(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(0);
        this.fragment = bookingCartBottomSheetFragment;
    }

    @Override
    public Object invoke() {
        // The controller comes from a static accessor on the fragment; checkNotNull throws if it
        // has not been set yet, so this must only run while the controller exists.
        TipsEnableStateController booking_cart_dialog_disable_tips_flag = BookingCartBottomSheetFragment.getEnableHelper2(this.fragment);
        Intrinsics.checkNotNull(booking_cart_dialog_disable_tips_flag);
        return booking_cart_dialog_disable_tips_flag.enabled;
    }
}
