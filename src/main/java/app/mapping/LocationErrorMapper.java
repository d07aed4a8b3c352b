/*
 * Two mappings chosen by kind. Kind 0 turns a call's error into a failed Single carrying a
 * RetrofitException. Any other kind runs a location search with a copy of the current filter
 * updated for a received position. The roles of first and second swap with the kind.
 */
package app.mapping;

import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.network.error.RetrofitException;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;

import io.reactivex.functions.Function;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared function object; {@code kind} selects which mapping is applied.
 */
public final class LocationErrorMapper implements Function {
    /**
     * 0 is the error mapping, and any other value is the location search.
     */
    public final int kind;
    /**
     * first is the adapter for kind 0 and the feature state otherwise; second is then the call or
     * the actor.
     */
    public final Object first;
    public final Object second;

    public LocationErrorMapper(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        switch (kind) {
            case 0:
                {
                    RxErrorHandlingCallAdapterFactory.ErrorHandlingCallAdapter adapter = (RxErrorHandlingCallAdapterFactory.ErrorHandlingCallAdapter) this.first;
                    retrofit2.Call call = (retrofit2.Call) this.second;
                    Throwable it = (Throwable) o;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(call, "$call");
                    Intrinsics.checkNotNullParameter(it, "it");
                    RetrofitException retrofitException = adapter.toRetrofitException(it, call.request().url().toString());
                    // JustValue wraps the exception as a supplier, so SingleError hands this same
                    // instance to every subscriber.
                    io.reactivex.internal.functions.Functions.JustValue error = new io.reactivex.internal.functions.Functions.JustValue<>(retrofitException);
                    return new io.reactivex.internal.operators.single.SingleError<>(error);
                }
            default:
                {
                    ChooseLocationFeature.State state = (ChooseLocationFeature.State) this.first;
                    ChooseLocationFeature.Actor actor = (ChooseLocationFeature.Actor) this.second;
                    LatLon location = (LatLon) o;
                    Intrinsics.checkNotNullParameter(state, "$state");
                    Intrinsics.checkNotNullParameter(actor, "this$0");
                    Intrinsics.checkNotNullParameter(location, "it");
                    // The state's filter is copied with the received location and TRUE set,
                    // leaving its other fields as they are and the state's own filter unchanged.
                    return actor.searchLocations(LocationFilter.copy$default(state.filter, null, location, Boolean.TRUE, 1))
                            .E(new ChooseLocationFeature.Effect.LocationLoading(false));
                }
        }
    }
}
