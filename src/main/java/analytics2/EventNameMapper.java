/*
 * Turns location-screen actions into short strings for the alert presenter base. Only choosing a
 * shop for booking gets a message, and the refresh, show-more, nearby and search actions get
 * titles. Both methods return null for any other action.
 */
package analytics2;

import app.booking.LocationsScreen;

import app.dialog2.AlertPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class EventNameMapper extends AlertPresenter {

    /**
     * Shared instance. The class keeps no per-call state.
     */
    public static final EventNameMapper INSTANCE = new EventNameMapper();

    public static final String HOME = "home";
    public static final String LOCATIONS = "locations";


    @Override
    public String getMessage(Object o) {
        // A null argument gets through this cast and is then stopped by the check below. An object
        // of any other type fails here with ClassCastException.
        LocationsScreen.LocationsAction eventData = (LocationsScreen.LocationsAction)o;
        Intrinsics.checkNotNullParameter(eventData, "event");
        String message = null;
        if (eventData instanceof LocationsScreen.LocationsAction.SelectShopForBooking) {
            message = "Location Chosen";
        }

        return message;
    }

    @Override
    public String getTitle(Object o) {
        LocationsScreen.LocationsAction eventData = (LocationsScreen.LocationsAction)o;
        Intrinsics.checkNotNullParameter(eventData, "event");
        String title = null;
        if (eventData instanceof LocationsScreen.LocationsAction.Refresh) {
            title = "lookup";
        } else if (eventData instanceof LocationsScreen.LocationsAction.ShowMoreShops) {
            title = "show_more";
        } else if (eventData instanceof LocationsScreen.LocationsAction.ShowNearbyLocations) {
            title = "toggle_nearby";
        } else if (eventData instanceof LocationsScreen.LocationsAction.OpenLocationsSearch) {
            title = "toggle_search";
        }

        return title;
    }
}
