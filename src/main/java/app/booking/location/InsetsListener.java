/*
 * Window insets callback. It stores the bottom inset in the shared `bottomInset` holder, then
 * repositions the search container using that inset together with the latest `sheetOffset`. The
 * view and rect arguments must be non-null but are otherwise unused. The same insets object is
 * returned.
 */
package app.booking.location;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class InsetsListener extends Lambda implements Function3 {
    public final ObjectRef<Integer> bottomInset;
    public final BookingMapFragment fragment;
    public final ObjectRef<Integer> sheetOffset;

    public InsetsListener(ObjectRef<Integer> bottomInset, BookingMapFragment bookingMapFragment, ObjectRef<Integer> sheetOffset) {
        super(3);
        this.bottomInset = bottomInset;
        this.fragment = bookingMapFragment;
        this.sheetOffset = sheetOffset;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        View view = (View) p0;
        androidx.core.view.WindowInsetsCompat insets = (androidx.core.view.WindowInsetsCompat) p1;
        Rect rect = (Rect) p2;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(rect, "<anonymous parameter 2>");
        // Takes the bottom of the insets of type 7. It must be written before the update call
        // below, which reads it. The holder also lets later recomputations in
        // `LocationInfoLayoutListener` use this newest inset.
        this.bottomInset.element = Integer.valueOf(insets.getInsets(7).bottom);
        BookingMapFragment.updateSearchContainerTranslation(this.fragment, this.bottomInset, this.sheetOffset);
        return insets;
    }
}
