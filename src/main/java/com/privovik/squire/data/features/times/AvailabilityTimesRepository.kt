package com.privovik.squire.data.features.times

import alternatives.Alternatives
import app.availability.AvailabilityTimesApi
import app.availability.BarberAlternatives
import app.availability.DayState
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import errors.Result
import serviceutil.ServiceUtils
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Holds no mutable state of its own, so its methods can be called in any order; each one issues
 * one API request, and the alternatives methods also fetch barbers.
 */
class AvailabilityTimesRepository @Inject constructor(
    private val api: AvailabilityTimesApi,
    private val barbersRepository: BarbersRepository
) {
    suspend fun getBarberAvailability(
        barber: Barber,
        shop: Shop,
        services: List<Service>,
        from: LocalDate,
        to: LocalDate,
        includeAlternatives: Boolean
    ): Result<List<DayInfo>> {
        // The barber endpoint is sized by the summed duration of the services, while every shop
        // endpoint below receives the service ids instead.
        val response = api.barberAvailability(
            barberId = barber.id,
            from = from.toString(),
            to = to.toString(),
            duration = ServiceUtils.totalDuration(services)
        )
        return response.map { days ->
            val zoneId = shop.zoneId
            // LocalDate.now() reads the device's default zone, not the shop's zone. With
            // advanceBookDays = 14 this is today plus 14 days, and an empty day falls on or after
            // it is reported as OutsideBookRange.
            val lastBookDay = LocalDate.now().plusDays(barber.advanceBookDays.toLong())
            days.map {
                val times = it.times
                // A day with no times at all is either past the booking window or a day off
                val state = if (times.morning.isEmpty() && times.afternoon.isEmpty() && times.evening.isEmpty())
                    // The comparison is >=, so the boundary day itself already counts as outside
                    // the range; an empty day before it is treated as a day off.
                    if (it.day >= lastBookDay) DayState.OutsideBookRange
                    else DayState.DayOff
                else DayState.Workday
                DayInfo(
                    day = it.day,
                    suggestedTimes = it.suggestedTimes.map {
                        // Suggested slots and each part-of-day list are converted the same way,
                        // with the shop zone and the caller's includeAlternatives flag.
                        it.toTimeInfo(zoneId, includeAlternatives)
                    },
                    allMorningTimes = times.morning.map {
                        it.toTimeInfo(zoneId, includeAlternatives)
                    },
                    allAfternoonTimes = times.afternoon.map {
                        it.toTimeInfo(zoneId, includeAlternatives)
                    },
                    allEveningTimes = times.evening.map {
                        it.toTimeInfo(zoneId, includeAlternatives)
                    },
                    dayType = state,
                    availability = it.availability,
                    hasAlternatives = Alternatives.shouldShow(it.hasAlternatives, includeAlternatives)
                )
            }
        }
    }

    /**
     * The response carries a zoned date-time; withZoneSameInstant keeps the same moment and
     * expresses it on the shop's clock before the zone is dropped.
     */
    suspend fun getBarberNextAvailableTimeAfterDate(
        barber: Barber,
        shop: Shop,
        services: List<Service>,
        from: LocalDate
    ): Result<DateTimeInfo> =
        api.nextBarberAvailableTime(
            barberId = barber.id,
            shopId = shop.shopId,
            from = from.toString(),
            duration = ServiceUtils.totalDuration(services)
        ).map { response ->
            DateTimeInfo.BarberDateTimeInfo(
                response.dateTime.withZoneSameInstant(shop.zoneId).toLocalDateTime()
            )
        }

    suspend fun getBarberAlternativesForDate(
        barber: Barber,
        services: List<Service>,
        day: LocalDate
    ): Result<BarberAlternatives> =
        api.barberAlternativesForDate(
            barberId = barber.id,
            day = day.toString(),
            serviceIds = ServiceUtils.idsOf(services)
        ).toDomain()

    suspend fun getBarberAlternativesForDateTime(
        barber: Barber,
        shop: Shop,
        services: List<Service>,
        dateTime: LocalDateTime
    ): Result<BarberAlternatives> {
        // The wall-clock time is read as shop-local and sent as a UTC instant: 10:00 at a shop on
        // UTC+2 becomes 08:00Z on the same date. In a DST gap atZone moves the time forward, and
        // in an overlap it takes the earlier offset.
        val dateTimeISO = dateTime.atZone(shop.zoneId).toInstant().toString()
        return api.barberAlternativesForDateTime(
            barberId = barber.id,
            dateTime = dateTimeISO,
            serviceIds = ServiceUtils.idsOf(services)
        ).toDomain()
    }

    suspend fun getShopAvailability(
        shop: Shop,
        services: List<Service>,
        from: LocalDate,
        to: LocalDate,
        includeAlternatives: Boolean
    ): Result<List<DayInfo>> {
        val response = api.shopAvailability(
            shopId = shop.shopId,
            from = from.toString(),
            to = to.toString(),
            serviceIds = ServiceUtils.idsOf(services)
        )
        return response.map { days ->
            val zoneId = shop.zoneId
            // Unlike the barber variant, the booking window here comes from the shop's
            // advanceBookDays.
            val lastBookDay = LocalDate.now().plusDays(shop.advanceBookDays.toLong())
            days.map { day ->
                val times = day.times
                // A day with no times at all is either past the booking window or a day off
                val state = if (times.morning.isEmpty() && times.afternoon.isEmpty() && times.evening.isEmpty())
                    if (day.day >= lastBookDay) DayState.OutsideBookRange
                    else DayState.DayOff
                else DayState.Workday
                DayInfo(
                    day = day.day,
                    suggestedTimes = day.suggestedTimes.map {
                        it.toTimeInfo(zoneId, includeAlternatives)
                    },
                    allMorningTimes = times.morning.map {
                        it.toTimeInfo(zoneId, includeAlternatives)
                    },
                    allAfternoonTimes = times.afternoon.map {
                        it.toTimeInfo(zoneId, includeAlternatives)
                    },
                    allEveningTimes = times.evening.map {
                        it.toTimeInfo(zoneId, includeAlternatives)
                    },
                    dayType = state,
                    availability = day.availability,
                    hasAlternatives = Alternatives.shouldShow(day.hasAlternatives, includeAlternatives)
                )
            }
        }
    }

    /**
     * Besides the time shifted into the shop's zone, the shop variant keeps the id of the barber
     * who has that slot.
     */
    suspend fun getShopNextAvailableTimeAfterDate(
        shop: Shop,
        services: List<Service>,
        from: LocalDate
    ): Result<DateTimeInfo> =
        api.nextShopAvailableTime(
            shopId = shop.shopId,
            from = from.toString(),
            serviceIds = ServiceUtils.idsOf(services)
        ).map { response ->
            DateTimeInfo.ShopDateTimeInfo(
                response.dateTime.withZoneSameInstant(shop.zoneId).toLocalDateTime(),
                response.barberId
            )
        }

    suspend fun getShopAlternativesForDate(
        shop: Shop,
        services: List<Service>,
        day: LocalDate
    ): Result<BarberAlternatives> =
        api.shopAlternativesForDate(
            shopId = shop.shopId,
            day = day.toString(),
            serviceIds = ServiceUtils.idsOf(services)
        ).toDomain()

    suspend fun getShopAlternativesForDateTime(
        shop: Shop,
        services: List<Service>,
        dateTime: LocalDateTime
    ): Result<BarberAlternatives> {
        // Converted to a UTC instant in the same way as in getBarberAlternativesForDateTime.
        val dateTimeISO = dateTime.atZone(shop.zoneId).toInstant().toString()
        return api.shopAlternativesForDateTime(
            shopId = shop.shopId,
            dateTime = dateTimeISO,
            serviceIds = ServiceUtils.idsOf(services)
        ).toDomain()
    }

    /**
     * Turns an API alternatives response into domain form by replacing each small barber entry
     * with the full Barber. If smallBarbers is null, the barber list stays null and the dates are
     * still returned; an empty list gives an empty barber list.
     */
    private suspend fun Result<DateTimeAlternativesResponse>.toDomain(): Result<BarberAlternatives> =
        when (this) {
            is Result.Success -> {
                val response = value
                // Load every alternative barber concurrently
                val barberRepoResult = coroutineScope {
                    // coroutineScope returns only after every async fetch has finished, and
                    // awaitAll keeps the results in the order of smallBarbers.
                    response.smallBarbers?.map { async { barbersRepository.fetchBarberByIdFast(it.id) } }?.awaitAll()
                }
                // Only the first failure in list order is reported; any later failures are
                // discarded.
                val error = barberRepoResult?.firstOrNull { it is Result.Failure } as? Result.Failure
                if (error == null) {
                    // No Failure was found, and Result has only Success and Failure here (the when
                    // below lists just those two), so every element is a Success.
                    val values = barberRepoResult?.map { it as Result.Success<Barber> }?.map { it.value }
                    Result.Success(
                        BarberAlternatives(response.dates, values)
                    )
                } else Result.Failure(error.error)
            }
            is Result.Failure -> Result.Failure(error)
        }
}
