/*
 * Raw home-locations reply, where shops may arrive directly or nested inside a brand.
 */
package com.privovik.squire.data.network.responses

import com.privovik.entities.Brand
import com.privovik.entities.Shop

data class HomeLocationsResponse(
        val message: String = "",
        val brand: Brand? = null,
        val shops: List<Shop>? = null
)
