/*
 * Turns a search result JSON object into a SearchResult whose payload field depends on its type.
 * The type is decoded first through the Gson context. Then at most one of the four source fields
 * is filled from the shared source key, using the entity class that matches the type. The other
 * source fields stay null.
 */
package com.privovik.squire.data.network.serializers

import com.privovik.entities.Address
import com.privovik.entities.Brand
import com.privovik.entities.Shop
import com.privovik.squire.data.network.responses.SearchResult
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class SearchResultDeserializer : JsonDeserializer<SearchResult> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): SearchResult =
            json.asJsonObject.let {
                // Decoded before the result is built because every source branch compares against
                // it; a type outside the four checked values leaves all sources null.
                val type: SearchResult.Type = context.deserialize(it["type"], SearchResult.Type::class.java)
                SearchResult(
                        id = it["id"].asString,
                        shopId = it["shopId"].takeIf { !it.isJsonNull }?.asString,
                        type = type,
                        formattedResult = it["formattedResult"].takeIf { !it.isJsonNull }?.asString,
                        sourceAddress = if (type == SearchResult.Type.ADDRESS)
                            context.deserialize<Address>(it["source"], Address::class.java)
                        else
                            null,
                        sourceShop = if (type == SearchResult.Type.SHOP)
                            context.deserialize<Shop>(it["source"], Shop::class.java)
                        else
                            null,
                        sourceBarber = if (type == SearchResult.Type.BARBER)
                            context.deserialize<SearchResult.BarberResult>(it["source"], SearchResult.BarberResult::class.java)
                        else
                            null,
                        sourceBrand = if (type == SearchResult.Type.BRAND)
                            context.deserialize<Brand>(it["source"], Brand::class.java)
                        else
                            null
                )
            }

}
