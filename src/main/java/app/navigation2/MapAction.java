/*
 * Activity callback that gets a map intent through the maps navigator's activity provider and
 * starts it on the given activity, or logs at debug level when no intent comes back.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import com.privovik.common.external.MapsNavigator;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.features.shops.Address;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class MapAction extends Lambda implements Function1 {

    public final Address address;
    public final LatLon location;
    public final MapsNavigator navigator;

    public MapAction(MapsNavigator mapsNavigator, LatLon location, Address address) {
        super(1);
        this.navigator = mapsNavigator;
        this.location = location;
        this.address = address;
    }

    @Override
    public Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        MapsNavigator mapsNavigator = this.navigator;
        LatLon latLon = this.location;
        // The provider receives NullSupplier, which returns null, and a MapIntentFactory built
        // from the same navigator, location and address. The result is cast to Intent and may be
        // null, hence the check below.
        Intent intent = (Intent) mapsNavigator.activityProvider.withActivity(NullSupplier.INSTANCE, new MapIntentFactory(mapsNavigator, latLon, this.address));
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            Timber.Forest.d("Couldn't resolve a map activity");
        }
        return Unit.INSTANCE;
    }
}
