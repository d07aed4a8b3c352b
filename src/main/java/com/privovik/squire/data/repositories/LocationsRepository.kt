/*
 * Fetches home locations and search results for the brand and stores the last location filter
 * used. It implements LocationFilterStore by forwarding to the injected filter store, so callers
 * can use the repository itself as that store. The brand id is read once at construction and
 * reused by every request.
 */
package com.privovik.squire.data.repositories

import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.entities.Shop
import com.privovik.squire.data.network.apis.LocationsApi
import com.privovik.squire.data.network.responses.HomeLocations
import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import actions.ResponseMapper2
import app.cache.locations.LocationFilterStore
import app.cache.locations.RecentSearchRepository
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class LocationsRepository @Inject constructor(
        val api: LocationsApi,
        @JvmField
        val brandInfoProvider: BrandInfoProvider,
        @JvmField val recentSearchesCache: RecentSearchRepository,
        private val locationFilterCache: LocationFilterStore
) : LocationFilterStore {

    /**
     * Captured once, so this instance does not see a brand id that changes later.
     */
    private val brandId: String = brandInfoProvider.getBrandId()

    fun getRecentSearchesCache(): RecentSearchRepository = recentSearchesCache

    fun searchLocations(searchTerm: String): Observable<List<SearchResult>> = search(searchTerm)

    override fun setLocationFilter(filter: LocationFilter) {
        locationFilterCache.setLocationFilter(filter)
    }

    override fun observeLocationFilter(): Single<LocationFilter> {
        return locationFilterCache.observeLocationFilter()
    }

    fun fetchHomeLocations(locationFilter: LocationFilter): Observable<HomeLocations> =
            api.getHomeLocations(
                    locationFilter.search?.getSourceObjectIdIfNoShop() ?: brandId,
                    locationFilter.search?.shopId,
                    locationFilter.coordinates?.latitude,
                    locationFilter.coordinates?.longitude
            )
                    .map(ResponseMapper2.HOME_LOCATIONS)
                    .cast(HomeLocations::class.java)
                    .doOnSuccess {
                        // Runs before the cache consumer below, so the filter is stored first.
                        // Both run only on success, so a failed request keeps the old filter.
                        locationFilterCache.setLocationFilter(locationFilter)
                    }
                    .doOnSuccess(actions.LocationsCacheConsumer(locationFilter, this))
                    .toObservable()

    fun search(searchTerm: String): Observable<List<SearchResult>> = api.search(
            searchTerm,
            brandId
    ).toObservable()

    val locationsCache: LocationFilterStore get() = locationFilterCache

    fun locationFilterUpdates(): Observable<LocationFilter> = locationFilterCache.observeLocationFilter().toObservable()

    fun getShops(locationFilter: LocationFilter): Observable<List<Shop>> =
            fetchHomeLocations(locationFilter).map { it.shops ?: emptyList() }

}
