/*
 * Given an activity, builds up to two map intents for a location and address and returns the first
 * one some app can handle. A google.navigation query is tried first, then a geo URI built from
 * coordinates with a search query. The chosen intent gets FLAG_ACTIVITY_NEW_TASK. If neither
 * intent can be built or resolved, the result is null.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.privovik.common.external.MapsNavigator;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.features.shops.Address;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapIntentFactory extends Lambda implements Function1 {

    public final Address address;
    public final LatLon location;
    public final MapsNavigator navigator;

    public MapIntentFactory(MapsNavigator mapsNavigator, LatLon location, Address address) {
        super(1);
        this.navigator = mapsNavigator;
        this.location = location;
        this.address = address;
    }

    @Override
    public Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // locationQuery receives both location and address here; a null result leaves the
        // navigation intent null.
        String navigationQuery = this.navigator.locationQuery(this.location, this.address);
        Intent intent = null;
        if (navigationQuery == null) {
            intent = null;
        } else {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("google.navigation:q=" + navigationQuery));
        }
        MapsNavigator mapsNavigator = this.navigator;
        LatLon latLon = this.location;
        Address address = this.address;
        // Passing only the location gives the coordinates part of the geo URI; when that is null,
        // no geo intent is built even if an address exists.
        String coordinates = mapsNavigator.locationQuery(latLon, null);
        Intent intent2;
        if (coordinates == null) {
            intent2 = null;
        } else {
            String addressQuery = mapsNavigator.locationQuery(null, address);
            // Fall back to the coordinates when there is no address to search for
            String query = addressQuery == null ? coordinates : addressQuery;
            // For coordinates C and no address query, the URI becomes geo:C?q=C; with an address
            // query A, it becomes geo:C?q=A.
            intent2 = new Intent("android.intent.action.VIEW", Uri.parse("geo:" + coordinates + "?q=" + query));
        }
        // The geo intent is chosen only when the navigation intent is missing or unresolved and
        // the geo intent resolves; when neither resolves, the result is null.
        if ((intent == null ? null : intent.resolveActivity(activity.getPackageManager())) == null) {
            if ((intent2 == null ? null : intent2.resolveActivity(activity.getPackageManager())) != null) {
                intent = intent2;
            } else {
                intent = null;
            }
        }
        if (intent != null) {
            // setFlags replaces any flags already present
            // rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
        return null;
    }
}
