/*
 * Three-argument callback that forwards a row binding with already-built title and value texts to
 * the fragment's row binder.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import ui.bindings2.TitleValueRowBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingCartTextBinder extends Lambda implements Function3 {
    public final BookingCartBottomSheetFragment fragment;

    public BookingCartTextBinder(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(3);
        this.fragment = bookingCartBottomSheetFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        TitleValueRowBinding binding = (TitleValueRowBinding) obj;
        CharSequence title = (CharSequence) obj2;
        // Only the binding is null-checked; title and value pass through as given, so a null text
        // reaches bindRow unchanged.
        Intrinsics.checkNotNullParameter(binding, "binding");
        BookingCartBottomSheetFragment.bindRow(this.fragment, binding, title, (CharSequence) obj3);
        return Unit.INSTANCE;
    }
}
