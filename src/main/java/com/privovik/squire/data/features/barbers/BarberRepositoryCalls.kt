package com.privovik.squire.data.features.barbers

import app.barber.BarberAggregated
import app.barber.BarberRepository2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The query DAO's methods take the caller's continuation, so Kotlin calls them as suspending
 * functions through these.
 */
suspend fun BarberRepository2.getBarbersAggregated(shopId: String): List<BarberAggregated> =
    suspendCoroutineUninterceptedOrReturn { getBarbersAggregated(shopId, it) }

suspend fun BarberRepository2.getBarberAggregated(barberId: String): BarberAggregated? =
    suspendCoroutineUninterceptedOrReturn { getBarberAggregated(barberId, it) }
