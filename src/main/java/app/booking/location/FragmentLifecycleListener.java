package app.booking.location;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.location.sheet.AppearanceChangeAction;
import app.location.sheet.LocationSheetController;
import app.location.sheet.TransitionAction;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfoFragment;

import ty.i_2;

import ty.z_2;

import ui.bottomsheet.BottomSheetAppearanceKt;

/**
 * Watches child fragments so the location info sheet can drive the search box position.
 */
public final class FragmentLifecycleListener extends FragmentManager.FragmentLifecycleCallbacks {
    public final z_2<Integer> sheetOffset;
    public final BookingMapFragment fragment;
    public final z_2<Integer> bottomInset;

    public FragmentLifecycleListener(z_2<Integer> sheetOffset, BookingMapFragment bookingMapFragment, z_2<Integer> bottomInset) {
        super();
        this.sheetOffset = sheetOffset;
        this.fragment = bookingMapFragment;
        this.bottomInset = bottomInset;
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        i_2.e(fm, "fm");
        i_2.e(f, "f");
        i_2.e(v, "v");
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
        // Only the location info fragment is tracked; other child fragments are ignored.
        if (f instanceof BookingMapLocationInfoFragment) {
            BookingMapLocationInfoFragment locationInfoFragment = (BookingMapLocationInfoFragment) f;
            LocationInfoLayoutListener listener = new LocationInfoLayoutListener(this.sheetOffset, this.fragment, this.bottomInset);
            LocationSheetController controller = locationInfoFragment.getAppearanceHelper();
            // Expects the sheet controller to exist once the fragment view is created.
            i_2.c(controller);
            // Shared buffer for the sheet's on-screen position, used by both layout callbacks.
            int[] location = new int[2];
            // Follows sheet layout both on appearance changes and during transitions, feeding the
            // offset to the listener.
            BottomSheetAppearanceKt.observeLayout(controller.sheetView, new AppearanceChangeAction(controller, location, listener), new TransitionAction(controller, location, listener));
        }
    }
}
