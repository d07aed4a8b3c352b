/*
 * Converts LocationIntent values from the locations contract into LocationsFeature wishes. Each
 * intent type maps to exactly one wish, and the filter intents carry their data across unchanged.
 * An intent of any other type throws NoWhenBranchMatchedException, so adding an intent type
 * requires a new branch here.
 */
package app.locations.mapping;

import app.booking.LocationsContract;

import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LocationsEventMapper implements Function1 {
    public static final LocationsEventMapper INSTANCE = new LocationsEventMapper();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        LocationsContract.LocationIntent locationIntent = (LocationsContract.LocationIntent) obj;
        Intrinsics.checkNotNullParameter(locationIntent, "event");
        if (locationIntent instanceof LocationsContract.LocationIntent.Refresh) {
            // Refresh keeps the same meaning on the feature side.
            return LocationsFeature.Wish.Refresh.INSTANCE;
        }
        if (locationIntent instanceof LocationsContract.LocationIntent.Dismiss) {
            // Dismissing the screen becomes a Stop wish.
            return LocationsFeature.Wish.Stop.INSTANCE;
        }
        if (locationIntent instanceof LocationsContract.LocationIntent.SetLocationFilter) {
            // Passes the filter value through as it is, with no check or change.
            return new LocationsFeature.Wish.SetLocationFilter(((LocationsContract.LocationIntent.SetLocationFilter) locationIntent).getLocationFilter());
        }
        if (locationIntent instanceof LocationsContract.LocationIntent.LocationsFilteredChanged) {
            LocationsContract.LocationIntent.LocationsFilteredChanged locationsFilterChanged = (LocationsContract.LocationIntent.LocationsFilteredChanged) locationIntent;
            // Sends the filter and the list of locations together in one wish, so the feature
            // receives both at once.
            return new LocationsFeature.Wish.RefreshLocationFilterAndLocations(locationsFilterChanged.getLocationFilter(), locationsFilterChanged.getLocations());
        }
        throw new NoWhenBranchMatchedException();
    }
}
