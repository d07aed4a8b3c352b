/*
 * Starts continuous location updates for each subscriber: it wraps the emitter in a fresh
 * LastLocationCallback, builds a request from the provider's LocationRequest, registers the
 * callback with the fused location client on a looper, and hands the emitter a LocationCancellable
 * whose cancel unregisters it. Register and unregister calls share one ListenerHolder, and the
 * cancellable rebuilds the same listener key from the same callback and class name, which is what
 * lets cancellation find this registration.
 */
package app.location.mapping;

import android.os.Looper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.privovik.squire.data.location.GeoLocationProviderImpl;
import com.privovik.squire.data.location.LastLocationCallback;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.LocationRequest;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdatesSubscriber implements ObservableOnSubscribe {
    public final GeoLocationProviderImpl provider;

    public LocationUpdatesSubscriber(GeoLocationProviderImpl provider) {
        this.provider = provider;
    }

    @Override
    public final void a(ObservableEmitter emitter) {
        GeoLocationProviderImpl this$0 = provider;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // One callback per subscription, so each subscriber's registration and cancellation stay
        // separate.
        LastLocationCallback locationCallback = new LastLocationCallback(emitter);
        com.google.android.gms.location.FusedLocationProviderClient deviceLocationSource = (com.google.android.gms.location.FusedLocationProviderClient) this$0.locationClient.getValue();

        LocationRequest locationRequest = this$0.locationRequest;

        // Listener callbacks are delivered through this looper; the main looper is tried first.
        Looper looper = Looper.getMainLooper();
        Objects.requireNonNull(deviceLocationSource);
        zzba request = new zzba(locationRequest, zzba.Q1, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        // Fall back to the calling thread's looper when no main looper is available
        if (looper == null) {
            // Throws IllegalStateException with this message when the current thread has no looper
            // either.
            Preconditions.checkState(Looper.myLooper() != null,
                    "Can't create handler inside thread that has not called Looper.prepare()");
            looper = Looper.myLooper();
        }
        ListenerHolder holder = ListenerHolders.createListenerHolder(locationCallback, looper, com.google.android.gms.location.LocationCallback.class.getSimpleName());
        ls.e_2 unregisterCall = new ls.e_2(deviceLocationSource, holder);
        // The register call is given the unregister call and the same holder, so both refer to one
        // listener registration.
        ls.d_2 registerCall = new ls.d_2(deviceLocationSource, unregisterCall, locationCallback, null, request, holder);
        deviceLocationSource.doRegisterEventListener(RegistrationMethods.builder().register(registerCall).unregister(unregisterCall)
                .withHolder(holder).setMethodKey(2436).build());

        LocationCancellable cancellable = new LocationCancellable(this$0, locationCallback);

        ((io.reactivex.internal.operators.observable.ObservableCreate.a_2) emitter).d(cancellable);
    }

}
