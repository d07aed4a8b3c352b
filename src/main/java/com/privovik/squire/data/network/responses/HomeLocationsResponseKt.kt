/*
 * Maps the reply to HomeLocations, preferring the brand's shops over top-level shops.
 */
@file:JvmName("HomeLocationsResponseKt")

package com.privovik.squire.data.network.responses

import com.privovik.entities.Brand

fun HomeLocationsResponse.toDomain() = HomeLocations(
    message = message,
    shops = brand?.let { brand ->
        brand.shops?.let { brandShops ->
            Brand(brand.id, brand.name, brand.description).let { brandWithoutShops ->
                brandShops.forEach { it.brand = brandWithoutShops }
                brandShops.toList()
            }
        }
    } ?: shops
)
