/*
 * Reads a location once per subscription through the fused location client held by the provider.
 * The read Task is given a CallbackAdapter around the emitter, whose onSuccess pushes a non-null
 * Location, and an EmitterFailureListener around the same emitter, so both outcomes reach this
 * subscription.
 */
package app.location.mapping;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.privovik.squire.data.location.GeoLocationProviderImpl;
import com.google.android.gms.common.api.internal.TaskApiCall;

import java.util.Objects;

import listeners.EmitterFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class LastLocationSubscriber implements ObservableOnSubscribe {
    public final GeoLocationProviderImpl provider;

    public LastLocationSubscriber(GeoLocationProviderImpl provider) {
        this.provider = provider;
    }

    @Override
    public final void a(ObservableEmitter emitter) {
        GeoLocationProviderImpl this$0 = provider;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        com.google.android.gms.location.FusedLocationProviderClient deviceLocationSource = (com.google.android.gms.location.FusedLocationProviderClient) this$0.locationClient.getValue();
        // Throws NullPointerException before any read is issued if the provider yields no client.
        Objects.requireNonNull(deviceLocationSource);
        deviceLocationSource.doRead(TaskApiCall.builder().run(new wr.f_2(deviceLocationSource)).setMethodKey(2414).build())
                .g(new CallbackAdapter(emitter))
                .e(new EmitterFailureListener(emitter));
    }

}
