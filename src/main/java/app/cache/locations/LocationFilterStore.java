/*
 * Contract for reading the stored location filter as a one-shot Single and for replacing it.
 */
package app.cache.locations;

import io.reactivex.Single;

import com.privovik.squire.data.repositories.cache.locations.LocationFilter;

public interface LocationFilterStore {
    Single<LocationFilter> observeLocationFilter();
    void setLocationFilter(LocationFilter locationFilter);
}
