/*
 * Turns the API's service load for one shop and barber into an Observable for RxJava chains.
 */
package com.privovik.squire.ribs.booking_flow.booking.feature

import com.privovik.entities.Service
import com.privovik.squire.data.repositories.ServiceRepository
import io.reactivex.Observable

internal fun ServiceRepository.loadServices(shopId: String, barberId: String): Observable<List<Service>> =
    api.loadServices(shopId, barberId).toObservable()
