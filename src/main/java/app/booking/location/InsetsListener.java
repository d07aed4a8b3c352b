package app.booking.location;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function3;

import ty.i_2;

import ty.k_2;

import ty.z_2;

/**
 * Keeps the search box clear of system bars when window insets change.
 */
public final class InsetsListener extends k_2 implements Function3 {
    public final z_2<Integer> bottomInset;
    public final BookingMapFragment fragment;
    public final z_2<Integer> sheetOffset;

    public InsetsListener(z_2<Integer> bottomInset, BookingMapFragment bookingMapFragment, z_2<Integer> sheetOffset) {
        super(3);
        this.bottomInset = bottomInset;
        this.fragment = bookingMapFragment;
        this.sheetOffset = sheetOffset;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        View view = (View) p0;
        androidx.core.view.g_2 insets = (androidx.core.view.g_2) p1;
        Rect rect = (Rect) p2;
        i_2.e(view, "<anonymous parameter 0>");
        i_2.e(insets, "insets");
        i_2.e(rect, "<anonymous parameter 2>");
        // Stores the bottom inset of type mask 7, then moves the search box using it and the last
        // sheet offset.
        this.bottomInset.c = Integer.valueOf(insets.b(7).d);
        BookingMapFragment.updateSearchContainerTranslation(this.fragment, this.bottomInset, this.sheetOffset);
        // Returns the insets unchanged so other views still get them.
        return insets;
    }
}
