/*
 * Holds the services API and cache for injection, exposing the cache both as a field and through
 * getCache.
 */
package com.privovik.squire.data.repositories

import com.privovik.squire.data.network.apis.ServicesApi
import com.privovik.squire.data.repositories.cache.services.ServicesCache

import javax.inject.Inject

class ServiceRepository @Inject constructor(
        val api: ServicesApi,
        cache: ServicesCache
)
{
    @JvmField
    val cache: ServicesCache = cache

    fun getCache(): ServicesCache = cache
}
