/*
 * Turns service API responses into Service domain objects, either for one barber in a shop or for
 * a whole shop, and then orders them. Each fetch calls the api. On success it maps every response
 * field by field, fills defaults for missing optional values and prices everything in the caller's
 * currency. On failure it passes the same error on in a new Failure. Both fetches then run
 * sortServices, so the order set during mapping is replaced in the returned list by each service's
 * 0-based position.
 */
package com.privovik.squire.data.features.services

import com.privovik.squire.data.features.services.api.BarberServiceResponse
import com.privovik.squire.data.features.services.api.ShopServiceResponse
import errors.Result
import java.time.Duration
import java.util.Currency
import javax.inject.Inject
import app.ui.delegates.Money
import shop.services.ShopServiceApi
import app.services.ServiceComparator
import app.services2.ServiceMapper

/**
 * Created through dependency injection with an api whose calls return Result-wrapped response
 * lists.
 */
class ServicesRepository @Inject constructor(private val api: ShopServiceApi, val dao: ServiceMapper) {

    /**
     * Returns the services one barber offers in a shop, each priced in the given currency, sorted
     * and renumbered.
     */
    suspend fun fetchBarberServices(
        shopId: String,
        barberId: String,
        currency: Currency,
    ): Result<List<Service.DefaultService>> {
        // The api receives barberId first and shopId second, the reverse of this method's
        // parameter order.
        return when (val result = api.fetchBarberServices(barberId, shopId)) {
            is Result.Success -> {
                // Missing order, taxes and prepaid flag become 0, an empty list and false. Only
                // the first category is kept, and a null or empty category list gives no category.
                // Duration is read as minutes, so 45 becomes a 45-minute Duration.
                val services = result.value.map { response: BarberServiceResponse ->
                    Service.DefaultService(
                        id = response.id,
                        name = response.name,
                        description = response.description,
                        order = response.order ?: 0,
                        taxes =
                            response.taxes?.map {
                                Service.Tax(
                                    id = it.id,
                                    name = it.name,
                                    percentage = it.percentage,
                                    shouldAddToPrice = it.shouldAddToPrice
                                )
                            } ?: emptyList(),
                        category = response.categories?.firstOrNull()?.let { Service.Category(id = it.id, name = it.name) },
                        isPrepaidOnly = response.isPrepaidOnly ?: false,
                        currency = currency,
                        cost = Money(currency, response.cost),
                        duration = Duration.ofMinutes(response.duration.toLong())
                    )
                }
                // sortServices rebuilds each element as the same subtype it received, so a list of
                // DefaultService stays one and this cast holds.
                @Suppress("UNCHECKED_CAST")
                Result.Success(sortServices(services) as List<Service.DefaultService>)
            }
            is Result.Failure -> Result.Failure(result.error)
        }
    }

    /**
     * Returns all services of the shop with cost and duration ranges and assignments, priced in
     * the given currency.
     */
    suspend fun fetchShopServices(
        shopId: String,
        currency: Currency,
    ): Result<List<Service.RangeOfServices>> {
        // On Failure the error is rewrapped unchanged, so only the result's type parameter changes
        // from the api's list to the domain list.
        return when (val result = api.fetchShopServices(shopId)) {
            is Result.Success -> {
                // Defaults match fetchBarberServices. Range bounds are copied as min and max, with
                // durations in minutes, so a range of 30 to 60 becomes 30-minute and 60-minute
                // Durations.
                val services = result.value.map { response: ShopServiceResponse ->
                    Service.RangeOfServices(
                        id = response.id,
                        name = response.name,
                        description = response.description,
                        order = response.order ?: 0,
                        taxes =
                            response.taxes?.map {
                                Service.Tax(
                                    id = it.id,
                                    name = it.name,
                                    percentage = it.percentage,
                                    shouldAddToPrice = it.shouldAddToPrice
                                )
                            } ?: emptyList(),
                        category = response.categories?.firstOrNull()?.let { Service.Category(id = it.id, name = it.name) },
                        isPrepaidOnly = response.isPrepaidOnly ?: false,
                        currency = currency,
                        cost = Money(currency, response.cost),
                        duration = Duration.ofMinutes(response.duration.toLong()),
                        costRange =
                            Service.RangeOfServices.CostRange(
                                Money(currency, response.costRange.min),
                                Money(currency, response.costRange.max)
                            ),
                        durationRange =
                            Service.RangeOfServices.DurationRange(
                                Duration.ofMinutes(response.durationRange.min),
                                Duration.ofMinutes(response.durationRange.max)
                            ),
                        assignments =
                            response.assignments?.map {
                                // Unlike taxes, a null assignments list stays null. Within an
                                // assignment, a missing duration or cost gives null rather than
                                // zero. The arguments are positional: duration, cost, assignee id,
                                // service id.
                                Service.RangeOfServices.Assignment(
                                    it.duration?.toInt()?.toLong()?.let { Duration.ofMinutes(it) },
                                    it.cost?.toLong()?.let { Money(currency, it) },
                                    it.assigneeId,
                                    it.serviceId
                                )
                            },
                    )
                }
                // Same reasoning as for barber services: each RangeOfServices comes back from
                // sorting as a RangeOfServices.
                @Suppress("UNCHECKED_CAST")
                Result.Success(sortServices(services) as List<Service.RangeOfServices>)
            }
            is Result.Failure -> Result.Failure(result.error)
        }
    }

    // Sorts the services and renumbers their order by their new position.
    fun sortServices(services: Iterable<Service>): List<Service> {
        // sortedWith is stable, so services the comparator ranks equal keep their input order.
        // Each service is then rebuilt with every field copied except order, which becomes its
        // index: three services get orders 0, 1 and 2, and an empty input gives an empty list.
        return services
            .sortedWith(ServiceComparator.INSTANCE)
            .mapIndexed { index, service ->
                when (service) {
                    is Service.DefaultService ->
                        Service.DefaultService(
                            id = service.id,
                            name = service.name,
                            description = service.description,
                            order = index,
                            taxes = service.taxes,
                            category = service.category,
                            isPrepaidOnly = service.isPrepaidOnly,
                            currency = service.currency,
                            cost = service.cost,
                            duration = service.duration,
                        )
                    is Service.RangeOfServices ->
                        Service.RangeOfServices(
                            id = service.id,
                            name = service.name,
                            description = service.description,
                            order = index,
                            taxes = service.taxes,
                            category = service.category,
                            isPrepaidOnly = service.isPrepaidOnly,
                            currency = service.currency,
                            cost = service.cost,
                            duration = service.duration,
                            costRange = service.costRange,
                            durationRange = service.durationRange,
                            assignments = service.assignments,
                        )
                }
            }
    }
}
