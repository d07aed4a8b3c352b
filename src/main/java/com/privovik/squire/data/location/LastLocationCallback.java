/*
 * Bridges Play Services location updates into an RxJava Observable: the callback wraps an emitter
 * and pushes one Location into it per non-empty LocationResult.
 */
package com.privovik.squire.data.location;

import android.location.Location;

import io.reactivex.ObservableEmitter;

import com.google.android.gms.location.LocationResult;

import com.google.android.gms.location.LocationCallback;

import io.reactivex.internal.operators.observable.ObservableCreate;

public final class LastLocationCallback extends LocationCallback {
    public final ObservableEmitter<Location> callback;

    public LastLocationCallback(ObservableEmitter<Location> callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Emit the most recent location of the result, if there is one
        Location location = locationResult.getLocations().size() == 0 ? null : locationResult.getLocations().get(locationResult.getLocations().size() - 1);
        // An empty result leaves location null, and nothing is emitted for it. For example, zero
        // locations skips onNext, while three locations emit the one at index 2.
        if (location == null) {
            return;
        }
        callback.onNext(location);
    }
}
