/*
 * Converts actions from the locations screen into LocationsFeature wishes, one action type per
 * case. Three action types (Refresh, SelectShopForBooking and ShowMoreShops) return null and
 * produce no wish from this mapper. An action of any other type throws
 * NoWhenBranchMatchedException.
 */
package app.locations.mapping;

import app.booking.LocationsScreen;

import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LocationsActionMapper implements Function1 {
    public static final LocationsActionMapper INSTANCE = new LocationsActionMapper();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        LocationsScreen.LocationsAction locationsAction = (LocationsScreen.LocationsAction) obj;
        Intrinsics.checkNotNullParameter(locationsAction, "event");
        if (locationsAction instanceof LocationsScreen.LocationsAction.GetFirstItemLogoPosition) {
            // The logo position reported by the screen is copied into the wish unchanged.
            return new LocationsFeature.Wish.SetFirstItemLogoPosition(((LocationsScreen.LocationsAction.GetFirstItemLogoPosition) locationsAction).getLogoPosition());
        }
        if (locationsAction instanceof LocationsScreen.LocationsAction.ShowNearbyLocations) {
            // Asking for nearby locations starts loading the current location.
            return LocationsFeature.Wish.LoadCurrentLocation.INSTANCE;
        }
        // These three actions deliberately produce no wish, so the caller must treat null as
        // nothing to send.
        if ((locationsAction instanceof LocationsScreen.LocationsAction.Refresh) || (locationsAction instanceof LocationsScreen.LocationsAction.SelectShopForBooking) || (locationsAction instanceof LocationsScreen.LocationsAction.ShowMoreShops)) {
            return null;
        }
        if (locationsAction instanceof LocationsScreen.LocationsAction.OpenLocationsSearch) {
            // Opening the search clears any active location filter.
            return LocationsFeature.Wish.ClearLocationFilter.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
