/*
 * Adds a single-shop map fragment to a frame cell and removes it again, finding it by a fixed tag
 * in the given fragment manager. Both transactions commit at once and allow state loss, so they
 * still run after state is saved.
 */
package maps;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs;

import app.booking.location.BookingMapFragment;
import ui.bindings2.FragmentFrameBinding;

/**
 * Puts the one-shop map of the about-location list into its cell, or takes it out again.
 */
public final class MapFragmentHelper {
    public static final String MAP_FRAGMENT_TAG = "about_location_map";

    public static void showMap(FragmentFrameBinding binding, FragmentManager fragmentManager, Shop shop) {
        // The tag check keeps a rebound cell from stacking a second map; while one exists, a newly
        // passed shop is not shown.
        if (fragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG) != null) {
            return;
        }
        BookingMapFragment mapFragment = new BookingMapFragment();
        mapFragment.setArgs(new BookingMapArgs.JustOneShop(shop));
        fragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.getId(), mapFragment, MAP_FRAGMENT_TAG)
                .commitNowAllowingStateLoss();
    }

    public static void clearMap(FragmentManager fragmentManager) {
        Fragment mapFragment = fragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG);
        if (mapFragment != null) {
            fragmentManager.beginTransaction().remove(mapFragment).commitNowAllowingStateLoss();
        }
    }
}
