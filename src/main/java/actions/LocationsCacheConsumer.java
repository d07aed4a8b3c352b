/*
 * On each HomeLocations emission, this stores the number of shops returned in the brand's shared
 * preferences under "BRANDS_SHOPS_COUNT". It does so only when the captured location filter is
 * empty. Results loaded with a non-empty filter leave the stored count untouched, so it reflects
 * only unfiltered loads.
 */
package actions;

import com.privovik.entities.Shop;
import com.privovik.squire.android.app.BrandInfoProvider;
import com.privovik.squire.data.network.responses.HomeLocations;
import com.privovik.squire.data.repositories.LocationsRepository;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocationsCacheConsumer implements Consumer {
    public final LocationFilter locationFilter;
    public final LocationsRepository repository;

    public LocationsCacheConsumer(LocationFilter locationFilter, LocationsRepository locationsRepository) {
        this.locationFilter = locationFilter;
        this.repository = locationsRepository;
    }

    @Override
    public final void accept(Object obj) {
        LocationFilter locationFilter = this.locationFilter;
        LocationsRepository repository = this.repository;
        HomeLocations locations = (HomeLocations) obj;
        Intrinsics.checkNotNullParameter(locationFilter, "$locationFilter");
        Intrinsics.checkNotNullParameter(repository, "this$0");
        if (locationFilter.isEmpty()) {
            BrandInfoProvider brandInfoProvider = repository.brandInfoProvider;
            List<Shop> shops = locations.getShops();
            // A null shop list is stored as -1, which keeps it apart from an empty list's 0. apply
            // updates the in-memory preferences at once and writes them to disk without blocking
            // the caller.
            brandInfoProvider.sharedPreferences.edit().putInt("BRANDS_SHOPS_COUNT", shops != null ? shops.size() : -1).apply();
        }
    }
}
