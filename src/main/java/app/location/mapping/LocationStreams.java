package app.location.mapping;

import android.location.Location;

import ax.j_2;

import com.privovik.squire.data.features.common.LatLon;

/**
 * Two views of the device position: raw Location objects and the same fixes reduced to LatLon.
 */
public interface LocationStreams {
    j_2<Location> locationStream();

    j_2<LatLon> latLonStream();
}
