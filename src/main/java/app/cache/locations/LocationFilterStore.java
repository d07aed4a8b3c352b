package app.cache.locations;

import ax.p_2;

import com.privovik.squire.data.repositories.cache.locations.LocationFilter;

/**
 * Read and write access to the single stored location filter.
 */
public interface LocationFilterStore {
    p_2<LocationFilter> observeLocationFilter();
    void setLocationFilter(LocationFilter locationFilter);
}
