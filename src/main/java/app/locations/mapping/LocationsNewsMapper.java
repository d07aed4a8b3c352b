/*
 * Maps results from LocationsFeature into contract results. Logo position, locations loaded and
 * error results each map to a result. Any other result becomes null.
 */
package app.locations.mapping;

import app.booking.LocationsContract;

import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LocationsNewsMapper implements Function1 {
    public static final LocationsNewsMapper INSTANCE = new LocationsNewsMapper();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        LocationsFeature.Result result = (LocationsFeature.Result) obj;
        Intrinsics.checkNotNullParameter(result, "news");
        // The branches are checked in order: logo position, then loaded, then error. An error
        // carries its throwable across unchanged, and any unmatched result type returns null.
        return result instanceof LocationsFeature.Result.LoadedLogoPosition ? new LocationsContract.LocationResult2.LoadedLogoPosition(((LocationsFeature.Result.LoadedLogoPosition) result).getFirstItemLogoPosition()) : result instanceof LocationsFeature.Result.LocationsLoaded ? LocationsContract.LocationResult2.Initialized.INSTANCE : result instanceof LocationsFeature.Result.ErrorOccurred ? new LocationsContract.LocationResult2.LoadFailed(((LocationsFeature.Result.ErrorOccurred) result).getThrowable()) : null;
    }
}
