/*
 * Builds a Location from a JSON object whose coordinates array holds two numbers.
 */
package com.privovik.squire.data.network.serializers

import com.privovik.entities.Location
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class LocationDeserializer : JsonDeserializer<Location> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Location =
            json.asJsonObject.let {
                val coordinates = it["coordinates"].asJsonArray
                // Index 0 becomes latitude and index 1 longitude; a missing coordinates key or a
                // shorter array throws.
                Location(
                    latitude = coordinates[0].asDouble,
                    longitude = coordinates[1].asDouble
                )
            }

}
