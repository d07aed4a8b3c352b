/*
 * No-argument callback that sends the cart sheet's OnBack event to its fragment and returns Unit.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookingCartDismissAction extends Lambda implements Function0 {
    public final BookingCartBottomSheetFragment fragment;

    public BookingCartDismissAction(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(0);
        this.fragment = bookingCartBottomSheetFragment;
    }

    @Override
    public Object invoke() {
        // Only the event is sent; how OnBack differs from OnClose is decided by the fragment's
        // handler.
        this.fragment.dispatch(BookingCart.Event.OnBack.INSTANCE);
        return Unit.INSTANCE;
    }
}
