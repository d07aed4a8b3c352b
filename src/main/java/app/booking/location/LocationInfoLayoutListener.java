package app.booking.location;

import hy.r_2;

import sy.l_2;

import ty.k_2;

import ty.z_2;

/**
 * Receives the sheet offset and moves the search box with it.
 */
public final class LocationInfoLayoutListener extends k_2 implements l_2 {
    public final z_2<Integer> sheetOffset;
    public final BookingMapFragment fragment;
    public final z_2<Integer> bottomInset;

    public LocationInfoLayoutListener(z_2<Integer> sheetOffset, BookingMapFragment bookingMapFragment, z_2<Integer> bottomInset) {
        super(1);
        this.sheetOffset = sheetOffset;
        this.fragment = bookingMapFragment;
        this.bottomInset = bottomInset;
    }

    @Override
    public Object invoke(Object p0) {
        int offset = ((Number) p0).intValue();
        // Saves the offset before the update, which reads both stored values.
        this.sheetOffset.c = offset;
        BookingMapFragment.updateSearchContainerTranslation(this.fragment, this.bottomInset, this.sheetOffset);
        return r_2.a;
    }
}
