package com.privovik.squire.ribs.booking_flow.choose_location.feature

import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.repositories.LocationsRepository
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import io.reactivex.Observable

/**
 * The shops the repository loads follow its stored location filter, so a stored filter is a
 * change of the shops.
 */
internal fun LocationsRepository.getShopsCache(): LocationsShopsCache = LocationsShopsCache(this)

internal class LocationsShopsCache(private val repository: LocationsRepository) {
    fun observeChanges(): Observable<LocationFilter> = repository.observeLocationFilter().toObservable()
}

/**
 * The brand's shop count that the last unfiltered home result saved.
 */
internal val LocationsRepository.brandsCache: LocationsBrandsCache
    get() = LocationsBrandsCache(brandInfoProvider)

internal class LocationsBrandsCache(private val brandInfoProvider: BrandInfoProvider) {
    fun getBrandShopsCount(): Int = brandInfoProvider.getShopsCount()
}
