/*
 * Loads a shop's barbers from a remote API and from a local database, and turns both kinds of data
 * into Barber objects. The companion functions are static, with JvmName aliases, and they take the
 * repository explicitly. They fetch and map the API list, read the cached list, and replace a
 * shop's cached list. barbers() wraps shopBarbersFlow, which receives this repository, in a Flow
 * of Lce states. A single barber is looked up in the database first and fetched from the API only
 * if that misses. Database errors are logged and never rethrown.
 */
package com.privovik.squire.data.features.barbers

import app.barbers.BarberApi
import app.barber.BarberRepository2
import app.barber.BarbersSyncDao
import barbers.ProfessionalComparator
import com.privovik.squire.data.features.barbers.api.ProfessionalResponse
import com.privovik.squire.data.features.common.InstagramPhoto
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import barbers.shopBarbersFlow
import errors.Lce
import errors.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import logging.Logger
import mappers.toBarber
import mappers.toBarberAggregated

class BarbersRepository @Inject constructor(
    private val api: BarberApi,
    private val barbersQueryDao: BarberRepository2,
    private val barbersSyncDao: BarbersSyncDao
) {

    companion object {

        @JvmStatic
        @JvmName("getBarbersByShopIdOrderedFromApi")
        suspend fun loadBarbers(barbersRepository: BarbersRepository, shopId: String): Result<List<Barber>> {

            // The second argument packs an include list, a limit of 100, and a sort by order
            // ascending and then createdAt descending into one string.
            return when(val r = barbersRepository.api.getProfessionals(shopId,
                    "photos,shop,days_on,reward&limit=100&sortBy=order:asc,createdAt:desc")) {
                is Result.Success -> {

                    // The response is re-sorted locally with ProfessionalComparator before
                    // mapping, so the final order comes from that comparator.
                    val l = r.value.sortedWith(ProfessionalComparator<ProfessionalResponse>())
                        .map {

                            val pr = it.barberResponse

                            Barber(
                                pr.id,
                                pr.order,
                                Name(pr.firstName, pr.lastName),
                                pr.photos.firstOrNull()?.toPhoto(),
                                it.instagramImages
                                    .map {
                                        InstagramPhoto(
                                            Photo(it.displayUrl, it.thumbnailUrl),
                                            it.caption
                                        )
                                    },
                                pr.instagramNickName?.takeIf { it.isNotBlank() },
                                it.nextAvailableTime?.withZoneSameInstant(pr.shopResponse.timezone)?.toLocalDateTime(),
                                pr.requirePasscode == true,
                                pr.allowMultipleServices == true,
                                pr.advanceCancelMinutes,
                                pr.advanceBookDays,
                                pr.tipEnabled == true,
                                pr.canCustomerCancel != false,
                                pr.bookNoPay == true
                            )
                        }
                    Result.Success(l)
                }
                is Result.Failure -> Result.Failure(r.error)
            }
        }

        @JvmStatic
        @JvmName("getBarbersByShopIdOrderedFromCache")
        suspend fun queryBarbersFromDb(barbersRepository: BarbersRepository, shopId: String): List<Barber>? {
            try {
                return barbersRepository
                        .barbersQueryDao
                        .getBarbersAggregated(shopId)
                        .map { it.toBarber() }
                        .takeIf { it.isNotEmpty() }
            }
            catch (exception: Exception) {
                Logger.logError(exception, "something is wrong with DB")
                return null
            }
        }

        @JvmStatic
        @JvmName("updateBarbersByShopIdOrderedInCache")
        suspend fun saveBarbers(barbersRepository: BarbersRepository, shopId: String, l: List<Barber>) {
            try {
                // Deleting first means that barbers no longer in the list do not linger in the
                // cache. Because the insert follows the delete, a failure during the insert is
                // only logged.
                barbersRepository.barbersSyncDao.deleteBarbersForShop(shopId)
                barbersRepository.barbersSyncDao.insertBarbersAggregated(l.map { b -> b.toBarberAggregated(shopId) })
            } catch (e: Exception) {
                Logger.logError(e, "something is wrong with DB")
            }
        }
    }

    suspend fun fetchBarberByIdFast(barberId: String) : Result<Barber> {

        try {
            // A cache hit returns right away; a null result or an exception falls through to the
            // API call.
            val barberAggregated = this.barbersQueryDao.getBarberAggregated(barberId)

            barberAggregated?.let {
                return Result.Success(barberAggregated.toBarber())
            }
        }
        catch (e: Exception) {
            Logger.logError(e, "something is wrong with DB")
        }

        return when(val r = api.getBarber(barberId)) {
            is Result.Success -> {

                val barberResponse = r.value

                // The single-barber API path has no Instagram images, nickname or next available
                // time, so it fills them with an empty list and nulls. The flag defaults match
                // loadBarbers.
                val b = Barber(
                    barberResponse.id,
                    barberResponse.order,
                    Name(barberResponse.firstName, barberResponse.lastName),
                    barberResponse.photos.firstOrNull()?.toPhoto(),
                    emptyList(),
                    null,
                    null,
                    barberResponse.requirePasscode == true,
                    allowMultipleServices = barberResponse.allowMultipleServices == true,
                    barberResponse.advanceCancelMinutes,
                    barberResponse.advanceBookDays,
                    barberResponse.tipEnabled == true,
                    barberResponse.canCustomerCancel != false,
                    barberResponse.bookNoPay == true
                )

                Result.Success(b)
            }
            is Result.Failure -> {
                Result.Failure(r.error)
            }
        }
    }

    /**
     * shopBarbersFlow gets this repository and the shop id and supplies the flow body. Nothing
     * runs until the Flow is collected.
     */
    fun barbers(shopId: String): Flow<Lce<List<Barber>>> = flow(shopBarbersFlow(this, shopId))

    /**
     * Delegates to fetchBarberByIdFast, so it uses the same cache-first, then API, lookup.
     */
    suspend fun getBarber(barberId: String): Result<Barber> = fetchBarberByIdFast(barberId)
}
