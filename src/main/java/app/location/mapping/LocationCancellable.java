/*
 * Stops a running location-updates subscription by unregistering its callback from the fused
 * location client held by the provider. LocationUpdatesSubscriber creates one per subscription
 * with the same callback it registered.
 */
package app.location.mapping;

import com.privovik.squire.data.location.GeoLocationProviderImpl;
import com.privovik.squire.data.location.LastLocationCallback;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LocationCancellable implements io.reactivex.functions.Cancellable {
    public final LastLocationCallback locationCallback;
    public final GeoLocationProviderImpl provider;

    public LocationCancellable(GeoLocationProviderImpl this$0, LastLocationCallback locationCallback) {
        this.provider = this$0;
        this.locationCallback = locationCallback;
    }

    @Override
    public final void cancel() {
        GeoLocationProviderImpl this$0 = provider;
        LastLocationCallback locationCallback = this.locationCallback;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(locationCallback, "$locationCallback");
        GoogleApi deviceLocationSource = this$0.locationClient.getValue();
        Objects.requireNonNull(deviceLocationSource);
        // The key must equal the one used at registration: the same callback instance plus the
        // simple name of LocationCallback, as in LocationUpdatesSubscriber. The returned Task is
        // not kept, so cancel neither waits for nor reports the result.
        TaskUtil.toVoidTaskThatFailsOnFalse(deviceLocationSource.doUnregisterEventListener(
                ListenerHolders.createListenerKey(locationCallback, com.google.android.gms.location.LocationCallback.class.getSimpleName())));
    }
}
