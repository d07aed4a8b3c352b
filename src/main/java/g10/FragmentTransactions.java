package g10;

import androidx.fragment.app.Fragment;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
        // The list tells of a detach while the row is still in the window: the row's place is read once it is done.
        binding.frame.post(() -> showOrRemove(binding, fragmentManager));
    }

    private static void showOrRemove(FragmentFrameBinding2 binding, FragmentManager fragmentManager) {
        if (fragmentManager.isDestroyed()) {
            return;
        }
        Fragment mapFragment = fragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG);
        // A row that the list is still animating out may be detached after its replacement was attached: a row only
        // takes out the map that sits in its own container.
        View mapView = mapFragment != null ? mapFragment.getView() : null;
        boolean inThisRow = mapView != null && mapView.getParent() == binding.fragmentContainer;
        if (!binding.frame.isAttachedToWindow()) {
            if (mapFragment != null && (inThisRow || mapView == null)) {
                fragmentManager.beginTransaction().remove(mapFragment).commitNowAllowingStateLoss();
            }
            return;
        }
        if (!inThisRow) {
            // Rows share the container's id; its own id makes the map go into this row's container.
            binding.fragmentContainer.setId(View.generateViewId());
            BookingMapFragment newMapFragment = new BookingMapFragment();
            newMapFragment.setArgs(BookingMapArgs.AllShops.INSTANCE);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (mapFragment != null) {
                transaction.remove(mapFragment);
            }
            transaction.add(binding.fragmentContainer.getId(), newMapFragment, MAP_FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
    }
}
