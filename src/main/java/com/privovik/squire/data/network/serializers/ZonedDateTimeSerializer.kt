/*
 * Reads and writes java.time.ZonedDateTime as an ISO zoned date-time string that keeps the offset
 * and, when present, the bracketed region id.
 */
package com.privovik.squire.data.network.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import java.lang.reflect.Type

class ZonedDateTimeSerializer : JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {

    override fun serialize(src: ZonedDateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return synchronized(this@ZonedDateTimeSerializer) {
            JsonPrimitive((src as ZonedDateTime)
                .let {
                    // The output is the local date-time, then the offset, then the zone id in
                    // brackets when the zone is a region and not a fixed offset.
                    DateTimeFormatter.ISO_ZONED_DATE_TIME.format(it)
                })
        }
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ZonedDateTime {
        return ZonedDateTime.parse(json.asString, DateTimeFormatter.ISO_ZONED_DATE_TIME)
    }
}
