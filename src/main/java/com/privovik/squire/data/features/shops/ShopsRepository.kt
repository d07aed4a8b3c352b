/*
 * Loads home shops from the remote API for a location filter and turns the response into
 * HomeShops, attaching brand details to each shop when the response groups its shops under a
 * brand. It also stores the shop count for unfiltered requests in shared preferences. The stored
 * location filter is exposed by delegating LocationFilterStore to the injected cache.
 */
package com.privovik.squire.data.features.shops

import app.cache.locations.LocationFilterStore
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import errors.Result
import io.reactivex.Single
import javax.inject.Inject
import app.ui.scroll.ModelUtils
import app.shops.HomeShopsApi

class ShopsRepository @Inject constructor(
	private val api: HomeShopsApi,
	private val brandInfoProvider: BrandInfoProvider,
	private val locationFilterCache: LocationFilterStore
) : LocationFilterStore by locationFilterCache {

	/**
	 * Captured once at construction and used as the fallback keyword.
	 */
	private val brandId: String = brandInfoProvider.getBrandId()

	/** Fetches the shops matching the given location filter. */
	suspend fun getHomeShops(filter: LocationFilter): Result<HomeShops> {
		// When there is no search, or getSourceObjectIdIfNoShop yields null, the brand id is sent
		// as the keyword.
		val keyword: String = filter.search?.getSourceObjectIdIfNoShop()
			?: brandId
		val source: String? = filter.search?.shopIdIfSourceObject
		val latitude: Double? = filter.coordinates?.latitude
		val longitude: Double? = filter.coordinates?.longitude

		val response = api.fetchHomeShops(
			brandId = keyword,
			shopId = source,
			latitude = latitude,
			longitude = longitude
		)

		return when (response) {
			is Result.Success -> {
				val body = response.value

				// If the filter is empty (shows all shops for brand),
				// cache the shop count for the brand.
				if (filter.isEmpty()) {
					// A null shops list is stored as -1, so a stored 0 means an empty list rather
					// than missing data.
					val count: Int = body.shops?.size ?: -1
					brandInfoProvider.sharedPreferences.edit().putInt("BRANDS_SHOPS_COUNT", count).apply()
				}

				val shops = HomeShops(
					message = body.message,
					shops = if (body.brand?.shops == null) {
						// Without brand shops, the top-level shops list is converted directly and
						// stays null if it is absent.
						body.shops?.map { with(ModelUtils) { it.toShop() } }
					} else {
						// Attach the brand to each of its shops.
						val brand = Brand (
							id = body.brand.id,
							name = body.brand.name,
							description = body.brand.description,
							instagram = body.brand.instagram,
							email = body.brand.email,
							currency = body.brand.currency,
							shops = null
						)
						body.brand.shops.map {
							val shop = with(ModelUtils) { it.toShop() }
							// Each converted shop is copied field by field only to replace its
							// brand, and every shop gets the same Brand instance, whose shops is
							// null.
							Shop(
								id = shop.id,
								name = shop.name,
								alias = shop.alias,
								phone = shop.phone,
								zoneId = shop.zoneId,
								address = shop.address,
								latLon = shop.latLon,
								distanceInMiles = shop.distanceInMiles,
								photos = shop.photos,
								currency = shop.currency,
								tipEnabled = shop.tipEnabled,
								noDefaultTip = shop.noDefaultTip,
								adultsOnly = shop.adultsOnly,
								waitingListEnabled = shop.waitingListEnabled,
								waitingLists = shop.waitingLists,
								waitingListFee = shop.waitingListFee,
								brand = brand,
								allowBookWithAnyBarber = shop.allowBookWithAnyBarber,
								allowMultipleServices = shop.allowMultipleServices,
								overrideBookingUrl = shop.overrideBookingUrl,
								staticMapUrl = shop.staticMapUrl,
								advanceBookDays = shop.advanceBookDays,
								allowBookAndReserve = shop.allowBookAndReserve
							)
						}
					}
				)

				Result.Success(value = shops)
			}
			is Result.Failure -> Result.Failure(response.error)
		}
	}

	fun getLocationFilter(): Single<LocationFilter> = locationFilterCache.observeLocationFilter()

	fun getBrandShopsCount(): Int = brandInfoProvider.getShopsCount()
}
