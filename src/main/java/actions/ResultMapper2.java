/*
 * Maps one emitted value to a new reactive source, and kind decides which one. Kind 0 takes a list
 * and builds a lazy Single that runs a PaymentTask over the customer repository, the list and a
 * customer id. Every other kind takes a location fix and starts a filtered location reload.
 */
package actions;

import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;

import java.util.List;

import io.reactivex.internal.operators.single.SingleFromCallable;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

// Maps a value to a source; kind selects the mapping.
public final class ResultMapper2 implements Function {
    public final int kind;
    public final Object target;
    /**
     * Holds the second captured value, which is the customer id for kind 0 and the locations
     * action handler for other kinds.
     */
    public final Object secondary;

    public ResultMapper2(Object target, Object secondary, int kind) {
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
    }

    @Override
    public final Object apply(Object it) {
        if (kind != 0) {
            LocationsFeature.State state = (LocationsFeature.State) target;
            LocationsFeature.ActionHandler helper = (LocationsFeature.ActionHandler) secondary;
            LatLon latLon = (LatLon) it;
            Intrinsics.checkNotNullParameter(state, "$state");
            Intrinsics.checkNotNullParameter(helper, "this$0");
            Intrinsics.checkNotNullParameter(latLon, "it");

            // The filter keeps its search text, takes the emitted LatLon and gets TRUE as its
            // third field. Loading is told to handle the logo position only when the state has not
            // done so yet. startWith emits NearbyGeoLocationProcessing(false) ahead of every
            // effect from the load.
            return helper.updateFilterAndLoad(state.locationFilter.copy(state.locationFilter.getSearch(), latLon, Boolean.TRUE), !state.getLogoPositionHandled()).startWith(new LocationsFeature.Effect.NearbyGeoLocationProcessing(false));
        } else {
            CustomerRepository customerRepository = (CustomerRepository) target;
            String customerId = (String) secondary;

            List list = (List) it;
            Intrinsics.checkNotNullParameter(customerRepository, "this$0");
            Intrinsics.checkNotNullParameter(customerId, "$customerId");
            Intrinsics.checkNotNullParameter(list, "it");
            // SingleFromCallable defers the PaymentTask until subscription and runs it again for
            // each subscriber, so building the Single does no work.
            return new SingleFromCallable(new PaymentTask(customerRepository, list, customerId, 0));
        }
    }
}
