/*
 * Stand-in for the device's location as Google Play services' fused location provider hands it to the app: on a device
 * the Play services app answers FusedLocationProviderClient, and this machine has none, so the client's requests are
 * never answered. A test binds this client in the app's scope in place of the one LocationServices gives and puts the
 * device at a place (setLocation); location updates then carry that place to their callbacks on the looper they name,
 * and the last location is that place. Without the location permission a request fails with a SecurityException, as
 * the fused provider's does.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceLocationClient extends FusedLocationProviderClient {

    private final Context context;
    private final Map<LocationCallback, Handler> callbacks = new ConcurrentHashMap<>();
    private volatile Location location;

    public DeviceLocationClient(Context context) {
        super(context);
        this.context = context;
    }

    /** Puts the device at the place: each registered callback gets it. */
    public void setLocation(double latitude, double longitude) {
        Location place = new Location("fused");
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        place.setTime(System.currentTimeMillis());
        location = place;
        for (Map.Entry<LocationCallback, Handler> registered : callbacks.entrySet()) {
            deliver(registered.getKey(), registered.getValue());
        }
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (!permitted()) return Tasks.forException(notPermitted());
        Handler handler = new Handler(looper != null ? looper : Looper.myLooper());
        callbacks.put(callback, handler);
        if (location != null) deliver(callback, handler);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Location> getLastLocation() {
        if (!permitted()) return Tasks.forException(notPermitted());
        return Tasks.forResult(location);
    }

    private void deliver(LocationCallback callback, Handler handler) {
        Location place = location;
        handler.post(() -> {
            if (callbacks.get(callback) == handler) callback.onLocationResult(LocationResult.create(Collections.singletonList(place)));
        });
    }

    private boolean permitted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private static SecurityException notPermitted() {
        return new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations.");
    }
}
