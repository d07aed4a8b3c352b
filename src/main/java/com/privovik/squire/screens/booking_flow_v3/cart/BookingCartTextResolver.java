/*
 * Three-argument callback that turns an optional Text title and value into character sequences
 * using the fragment's context, then binds both into a row through the fragment's row binder.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import android.content.Context;

import com.privovik.resources.Text;

import ui.bindings2.TitleValueRowBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingCartTextResolver extends Lambda implements Function3 {
    public final BookingCartBottomSheetFragment fragment;

    public BookingCartTextResolver(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(3);
        this.fragment = bookingCartBottomSheetFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        TitleValueRowBinding binding = (TitleValueRowBinding) obj;
        Text title = (Text) obj2;
        Text value = (Text) obj3;
        Intrinsics.checkNotNullParameter(binding, "binding");
        BookingCartBottomSheetFragment bookingCartBottomSheetFragment = this.fragment;
        // A null Text stays null instead of being built, so bindRow receives null for that side of
        // the row.
        CharSequence charSequence = null;
        CharSequence titleText;
        if (title != null) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this only works while the fragment is attached.
            Context requireContext = bookingCartBottomSheetFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            titleText = title.buildText(requireContext);
        } else {
            titleText = null;
        }
        if (value != null) {
            Context requireContext2 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            charSequence = value.buildText(requireContext2);
        }
        BookingCartBottomSheetFragment.bindRow(bookingCartBottomSheetFragment, binding, titleText, charSequence);
        return Unit.INSTANCE;
    }
}
