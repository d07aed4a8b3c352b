package g10;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs;

import app.booking.location.BookingMapFragment;
import ui.bindings2.FragmentFrameBinding2;

/**
 * Keeps the choose-location map fragment in step with its list cell: shown while the cell is
 * attached to the window, removed otherwise.
 */
public final class FragmentTransactions {
    public static final String MAP_FRAGMENT_TAG = "choose_location_map";

    public static void removeFragment(FragmentFrameBinding2 binding, FragmentManager fragmentManager) {
        Fragment mapFragment = fragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG);
        if (!binding.frame.isAttachedToWindow()) {
            if (mapFragment != null) {
                fragmentManager.beginTransaction().remove(mapFragment).commitNowAllowingStateLoss();
            }
            return;
        }
        if (mapFragment == null) {
            BookingMapFragment newMapFragment = new BookingMapFragment();
            newMapFragment.setArgs(BookingMapArgs.AllShops.INSTANCE);
            fragmentManager.beginTransaction()
                    .replace(binding.fragmentContainer.getId(), newMapFragment, MAP_FRAGMENT_TAG)
                    .commitNowAllowingStateLoss();
        }
    }
}
