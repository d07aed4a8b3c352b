/*
 * Reads and writes java.time.LocalDate as a year-month-day JSON string for Gson, using one pattern
 * in both directions.
 */
package com.privovik.squire.data.network.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import java.lang.reflect.Type

class LocalDateSerializer : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    override fun serialize(src: LocalDate?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return synchronized(this@LocalDateSerializer) {
            JsonPrimitive( (src as LocalDate).let { dateFormatter.format(it) })
        }
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): LocalDate {
        // The whole string must match the pattern, so a value that also carries a time part throws
        // a DateTimeParseException.
        return LocalDate.parse(json.asString, dateFormatter)
    }
}
