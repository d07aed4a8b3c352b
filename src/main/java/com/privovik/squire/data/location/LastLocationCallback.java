package com.privovik.squire.data.location;

import android.location.Location;

import ax.k_2;

import com.google.android.gms.location.LocationResult;

import location.b_2;

import nx.e_2;

/**
 * Location callback that forwards only the newest location of each result to the wrapped callback.
 */
public final class LastLocationCallback extends b_2 {
    public final k_2<Location> callback;

    public LastLocationCallback(k_2<Location> callback) {
        this.callback = callback;
    }

    @Override
    public void a(LocationResult locationResult) {
        // Emit the most recent location of the result, if there is one
        Location location = locationResult.c.size() == 0 ? null : locationResult.c.get(locationResult.c.size() - 1);
        if (location == null) {
            return;
        }
        ((e_2.a_2) callback).c(location);
    }
}
