/*
 * Watches child fragment views being created. When a `BookingMapLocationInfoFragment` view
 * appears, it hooks that fragment's bottom sheet layout changes to a `LocationInfoLayoutListener`.
 * That listener records the sheet offset in `sheetOffset` and repositions the search container
 * using that offset plus `bottomInset`, which `InsetsListener` fills. The two `ObjectRef` holders
 * are shared by reference, so the same instances must reach this class and `InsetsListener` for
 * the offset and the inset to be combined.
 */
package app.booking.location;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.location.sheet.AppearanceChangeAction;
import app.location.sheet.LocationSheetController;
import app.location.sheet.TransitionAction;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfoFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref.ObjectRef;

import ui.bottomsheet.BottomSheetAppearanceKt;

public final class FragmentLifecycleListener extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Mutable holders shared with `InsetsListener` and `LocationInfoLayoutListener`. A write
     * through any one of them is seen by the others.
     */
    public final ObjectRef<Integer> sheetOffset;
    public final BookingMapFragment fragment;
    public final ObjectRef<Integer> bottomInset;

    public FragmentLifecycleListener(ObjectRef<Integer> sheetOffset, BookingMapFragment bookingMapFragment, ObjectRef<Integer> bottomInset) {
        super();
        this.sheetOffset = sheetOffset;
        this.fragment = bookingMapFragment;
        this.bottomInset = bottomInset;
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(v, "v");
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
        // Views of any other fragment type are ignored.
        if (f instanceof BookingMapLocationInfoFragment) {
            BookingMapLocationInfoFragment locationInfoFragment = (BookingMapLocationInfoFragment) f;
            LocationInfoLayoutListener listener = new LocationInfoLayoutListener(this.sheetOffset, this.fragment, this.bottomInset);
            LocationSheetController controller = locationInfoFragment.getAppearanceHelper();
            // The sheet controller must already exist when the view is created; a null controller
            // throws here.
            Intrinsics.checkNotNull(controller);
            // A single two-element array is shared by the appearance-change and transition
            // actions, and both also share the same listener.
            int[] location = new int[2];
            BottomSheetAppearanceKt.observeLayout(controller.sheetView, new AppearanceChangeAction(controller, location, listener), new TransitionAction(controller, location, listener));
        }
    }
}
