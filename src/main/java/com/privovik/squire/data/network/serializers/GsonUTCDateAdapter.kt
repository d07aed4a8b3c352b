/*
 * Converts java.util.Date to and from JSON strings for Gson. It always writes a UTC timestamp with
 * milliseconds, and it reads either that timestamp or a plain year-month-day value. Both
 * formatters belong to the instance, so each conversion holds the adapter's lock.
 */
package com.privovik.squire.data.network.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GsonUTCDateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * T and Z are quoted literals, so Z is matched as text and not as an offset; the UTC reading
     * comes only from the zone set in init.
     */
    private val mDateTimeFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    /**
     * No zone is set here, so a date-only value parses as midnight in the default JVM zone.
     */
    private val mDateFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    init {
        mDateTimeFormatter.timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // SimpleDateFormat is not thread-safe, so the lock keeps concurrent Gson calls from
        // sharing formatter state.
        return synchronized(this) {
            JsonPrimitive((src as Date).let { mDateTimeFormatter.format(it) })
        }
    }

    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Date =
        synchronized(this) {
            try {
                mDateTimeFormatter.parse(jsonElement.asString)
            } catch (e: ParseException) {
                // Falls back to a date-only value
                try {
                    mDateFormatter.parse(jsonElement.asString)
                } catch (e: ParseException) {
                    // Only the date-only failure is wrapped; the ParseException from the first
                    // attempt is dropped.
                    throw JsonParseException(e)
                }
            }
        }
}
