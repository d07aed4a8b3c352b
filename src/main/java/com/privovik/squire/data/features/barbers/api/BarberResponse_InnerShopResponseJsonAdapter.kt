/*
 * Converts the nested shop object, which holds only a time zone, to and from JSON. The ZoneId
 * adapter is looked up from Moshi when this adapter is constructed, so the Moshi instance passed
 * in must be able to supply one. How the zone text is parsed and written is up to that adapter.
 * BarberResponseJsonAdapter reaches this type through its shopResponseAdapter.
 */
package com.privovik.squire.data.features.barbers.api

import java.time.ZoneId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class BarberResponse_InnerShopResponseJsonAdapter(moshi:Moshi) : JsonAdapter<BarberResponse.InnerShopResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("timezone")

    val zoneIdAdapter: JsonAdapter<ZoneId> = moshi.adapter(ZoneId::class.java, emptySet(), "timezone")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BarberResponse.InnerShopResponse)"
    }

    /**
     * Unknown keys are skipped. A null timezone throws at once, and a missing one throws after the
     * closing brace, so a shop object is never built without a zone.
     */
    override fun fromJson(reader: JsonReader): BarberResponse.InnerShopResponse {
        reader.beginObject()

        var timeZoneId:ZoneId? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeZoneId = zoneIdAdapter.fromJson(reader)
                    if (timeZoneId == null) {
                        throw Util.unexpectedNull("timezone", "timezone", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (timeZoneId == null) {
            throw Util.missingProperty("timezone", "timezone", reader)
        }
        return BarberResponse.InnerShopResponse(timeZoneId)
    }

    override fun toJson(writer: JsonWriter, innerShopResponse: BarberResponse.InnerShopResponse?) {
        if (innerShopResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timezone")
        zoneIdAdapter.toJson(writer, innerShopResponse.timezone)
        writer.endObject()
    }
}
