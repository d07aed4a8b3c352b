/*
 * Serves barbers for a shop from a cache and the network, and checks barber access codes. The
 * barber list merges the cached read with the API call, which writes its result back to the cache,
 * so a subscriber can receive two lists.
 */
package com.privovik.squire.data.repositories

import com.privovik.entities.Professional
import com.privovik.entities.Service
import com.privovik.squire.data.network.apis.BarbersApi
import com.privovik.squire.data.network.responses.BarberAccessRequest
import com.privovik.squire.data.network.responses.BarberAccessResponse
import com.privovik.squire.data.repositories.cache.barbers.BarbersCache
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class BarberRepository @Inject constructor(
    val api: BarbersApi,
    private val cache: BarbersCache,
) {

    fun fetchBarbers(shopId: String): Observable<List<Professional>> = Observable.merge(
        cache.getBarbers(shopId).toObservable(),
        api.getBarbers(shopId)
            .doOnSuccess { barbers -> cache.saveBarbers(shopId, barbers) }
            .toObservable()
    )

    /**
     * Ids are joined with semicolons: services with ids a and b give a;b, and an empty collection
     * gives an empty string.
     */
    fun joinServiceIds(services: Collection<Service>): String = services.joinToString(";") { it.id }

    fun checkBarberAccessCode(barberId: String, passcode: String): Single<BarberAccessResponse> =
        api.checkBarberAccessCode(barberId, BarberAccessRequest(passcode))
            .flatMap {
                // A successful call with an invalid passcode becomes an error carrying the
                // server's message, or a default text when that message is null.
                if (it.passcode.valid) Single.just(it)
                else Single.error(IllegalArgumentException(it.passcode.error ?: "Wrong access code"))
            }
}
