/*
 * Accepts a time value in three JSON shapes: null, a bare date string, or an object with a time
 * and a list of barber ids. Date parsing is delegated to whatever Date adapter the Gson context
 * has registered.
 */
package com.privovik.squire.data.network.serializers

import com.privovik.squire.data.network.responses.Time
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Date

class TimeDeserializer : JsonDeserializer<Time> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): Time? {
        return when {
            // JSON null gives a null Time, and so does an array, through the else branch; neither
            // raises an error.
            json is JsonNull -> null
            json is JsonPrimitive -> {
                val date = context.deserialize<Date>(json, Date::class.java)
                Time(time = date)
            }
            json is JsonObject -> {
                json.asJsonObject.let {
                    val date = context.deserialize<Date>(it["time"], Date::class.java)
                    // Gson fills the raw list with its default element types, so JSON strings
                    // arrive as String.
                    val brberIds = context.deserialize<ArrayList<*>>(it["barberIds"], ArrayList::class.java) as List<String>
                    Time(
                            time = date,
                            barberIds = brberIds
                    )
                }
            }
            else -> null
        }
    }
}
