package app.services

import app.services2.ServiceEntity
import app.services2.ServiceMapper
import com.privovik.squire.data.features.services.Service
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The DAO's methods take the caller's continuation, so Kotlin calls them as suspending functions
 * through these.
 */
suspend fun ServiceMapper.fetchServices(shopId: String, assigneeId: String): List<ServiceEntity> =
    suspendCoroutineUninterceptedOrReturn { fetchServices(shopId, assigneeId, it) }

suspend fun ServiceMapper.mapServices(services: List<Service>, shopId: String, assigneeId: String) {
    suspendCoroutineUninterceptedOrReturn<Unit> { mapServices(services, shopId, assigneeId, it) }
}
