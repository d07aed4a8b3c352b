/*
 * RxJava error handler for a locations load that turns the Throwable into a replacement
 * Observable. A 401 ends the stream with nothing emitted. Otherwise, if the captured filter has a
 * search, it asks the feature to update the filter and load again. With no search it emits a
 * single LoadFailed effect carrying the error. The filter, feature and refresh flag are fixed when
 * the handler is built.
 */
package app.locations;

import io.reactivex.Observable;

import com.privovik.squire.data.network.error.RetrofitException;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;

import io.reactivex.functions.Function;

import retrofit2.Response;

import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class LocationsErrorHandler implements Function {
    public final LocationFilter locationFilter;
    public final LocationsFeature.ActionHandler feature;
    /**
     * Passed inverted to updateFilterAndLoad in the search branch.
     */
    public final boolean refresh;

    @Override
    public final Object apply(Object o) {
        LocationFilter locationFilter = this.locationFilter;
        LocationsFeature.ActionHandler feature = this.feature;
        boolean refresh = this.refresh;
        Throwable error = (Throwable) o;
        Intrinsics.checkNotNullParameter(locationFilter, "$locationFilter");
        Intrinsics.checkNotNullParameter(feature, "this$0");
        Intrinsics.checkNotNullParameter(error, "error");
        // Only RetrofitException responses are checked; any other Throwable goes straight to the
        // filter branch.
        if (error instanceof RetrofitException) {
            Response response = ((RetrofitException) error).response;
            // A 401 response emits ObservableEmpty.INSTANCE instead of an error effect; a RetrofitException without a
            // response falls through.
            if ((response != null && response.code() == 401 ? 1 : 0) != 0) {
                return ObservableEmpty.INSTANCE;
            }
        }
        Observable result;
        // Example: a RetrofitException with code 500 and a search set leads to a reload with a
        // copied filter; the same error with a null search emits LoadFailed(error).
        if (locationFilter.getSearch() != null) {
            // The reload gets a copy of the filter made by LocationFilter.copy, so the captured
            // filter itself is not changed.
            result = feature.updateFilterAndLoad(LocationFilter.copy(locationFilter, null, null, null, 6), !refresh);
        } else {
            LocationsFeature.Effect.LoadFailed loadFailed = new LocationsFeature.Effect.LoadFailed(error);
            // Emits the effect once and then completes.
            result = new ObservableJust<>(loadFailed);
        }
        return result;
    }

    public LocationsErrorHandler(LocationFilter locationFilter, LocationsFeature.ActionHandler feature, boolean refresh) {
        this.locationFilter = locationFilter;
        this.feature = feature;
        this.refresh = refresh;
    }
}
