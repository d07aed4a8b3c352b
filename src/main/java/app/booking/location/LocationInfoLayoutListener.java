/*
 * Receives the location info sheet's offset from the layout observers that
 * `FragmentLifecycleListener` sets up. It stores the offset in the shared `sheetOffset` holder and
 * recomputes the search container translation with the latest bottom inset.
 */
package app.booking.location;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class LocationInfoLayoutListener extends Lambda implements Function1 {
    public final ObjectRef<Integer> sheetOffset;
    public final BookingMapFragment fragment;
    public final ObjectRef<Integer> bottomInset;

    public LocationInfoLayoutListener(ObjectRef<Integer> sheetOffset, BookingMapFragment bookingMapFragment, ObjectRef<Integer> bottomInset) {
        super(1);
        this.sheetOffset = sheetOffset;
        this.fragment = bookingMapFragment;
        this.bottomInset = bottomInset;
    }

    @Override
    public Object invoke(Object p0) {
        int offset = ((Number) p0).intValue();
        // The offset is written before the update, so the recomputation sees the new value. Any
        // `Number` is accepted and truncated by `intValue`.
        this.sheetOffset.element = offset;
        BookingMapFragment.updateSearchContainerTranslation(this.fragment, this.bottomInset, this.sheetOffset);
        return Unit.INSTANCE;
    }
}
