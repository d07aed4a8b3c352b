/*
 * Turns fused-provider location updates into Rx streams for the app's location interfaces. All
 * four stream methods derive from locationStream and map each Location to a LatLon or an entities
 * Location where needed. Each subscription therefore opens its own update request.
 */
package com.privovik.squire.data.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.privovik.squire.data.features.common.LatLon;

import javax.inject.Inject;

import app.location.mapping.LocationStreams;
import io.reactivex.Observable;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Device location from the fused location provider: each subscription asks for updates and stops
 * them when it is disposed. Without the location permission the stream ends with the
 * SecurityException.
 */
public final class GeoLocationProviderImpl implements LocationStreams, geolocation.GeoLocationProvider {
    /**
     * Ten seconds between requested updates.
     */
    public static final long UPDATE_INTERVAL_MS = 10_000L;

    public final FusedLocationProviderClient client;

    public final Lazy<FusedLocationProviderClient> locationClient;

    @Inject
    public GeoLocationProviderImpl(FusedLocationProviderClient client) {
        this.client = client;
        // lazyOf wraps the client that already exists, so the Lazy holds the same instance from
        // the start.
        this.locationClient = LazyKt.lazyOf(this.client);
    }

    @Override
    public Observable<Location> locationStream() {
        return Observable.create(emitter -> {
            // Asks for high accuracy at the interval above.
            LocationRequest request = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(UPDATE_INTERVAL_MS);
            LastLocationCallback callback = new LastLocationCallback(emitter);
            // The cancellable is set before the request, so disposing removes this subscription's
            // callback; removal needs the same callback object.
            emitter.setCancellable(() -> client.removeLocationUpdates(callback));
            // Callbacks run on the main looper, so every emission arrives on the main thread.
            client.requestLocationUpdates(request, callback, Looper.getMainLooper());
        });
    }

    @Override
    public Observable<LatLon> latLonStream() {
        // Keeps only latitude and longitude from each update.
        return locationStream().map(location -> new LatLon(location.getLatitude(), location.getLongitude()));
    }

    @Override
    public Observable<Location> locations() {
        return locationStream();
    }

    @Override
    public Observable<com.privovik.entities.Location> loadCoordinates() {
        return locationStream().map(location -> new com.privovik.entities.Location(1, location.getLatitude(), location.getLongitude()));
    }
}
