/*
 * One-argument callback that forwards a chosen Tip to the fragment as an OnTipSelected event
 * stamped with the current time.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import com.privovik.squire.data.features.tips.Tip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingCartTipSelectLambda extends Lambda implements Function1 {
    public final BookingCartBottomSheetFragment fragment;

    public BookingCartTipSelectLambda(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(1);
        this.fragment = bookingCartBottomSheetFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Tip tip = (Tip) obj;
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so the stamp does
        // not move with wall-clock changes.
        this.fragment.dispatch(new BookingCart.Event.OnTipSelected(tip, android.os.SystemClock.elapsedRealtime()));
        return Unit.INSTANCE;
    }
}
