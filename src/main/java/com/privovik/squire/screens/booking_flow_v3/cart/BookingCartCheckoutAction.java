/*
 * No-argument callback that sends the cart sheet's OnClose event to its fragment and returns Unit.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookingCartCheckoutAction extends Lambda implements Function0 {
    public final BookingCartBottomSheetFragment fragment;

    public BookingCartCheckoutAction(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(0);
        this.fragment = bookingCartBottomSheetFragment;
    }

    @Override
    public Object invoke() {
        // Dispatches OnClose rather than a separate event, so the fragment's handling of OnClose
        // decides what this action does.
        this.fragment.dispatch(BookingCart.Event.OnClose.INSTANCE);
        return Unit.INSTANCE;
    }
}
