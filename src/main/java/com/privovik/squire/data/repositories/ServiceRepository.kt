package com.privovik.squire.data.repositories

import com.privovik.squire.data.network.apis.ServicesApi
import com.privovik.squire.data.repositories.cache.services.ServicesCache

import javax.inject.Inject

/**
 * Holds the api and cache but defines no operations.
 */
class ServiceRepository @Inject constructor(
        val api: ServicesApi,
        private val cache: ServicesCache
)
{
    fun getCache(): ServicesCache = cache
}
