/*
 * Exposes device positions as Rx streams, either raw Location values or LatLon pairs.
 */
package app.location.mapping;

import android.location.Location;

import io.reactivex.Observable;

import com.privovik.squire.data.features.common.LatLon;

public interface LocationStreams {
    Observable<Location> locationStream();

    Observable<LatLon> latLonStream();
}
