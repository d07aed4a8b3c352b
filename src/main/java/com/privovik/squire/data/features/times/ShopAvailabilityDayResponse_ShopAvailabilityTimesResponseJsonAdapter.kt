/*
 * Reads and writes the ShopAvailabilityTimesResponse object, whose three keys each hold a list of
 * time slots. One list adapter, obtained from Moshi for a List of ShopAvailabilityTimeResponse,
 * decodes and encodes all three lists, so each slot inside them goes through whatever adapter
 * Moshi provides for that element type. All three keys are required and unknown keys are skipped.
 */
package com.privovik.squire.data.features.times

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShopAvailabilityDayResponse_ShopAvailabilityTimesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShopAvailabilityDayResponse.ShopAvailabilityTimesResponse>() {
    /**
     * Index 0 is morning, 1 afternoon and 2 evening, matching the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("morning", "afternoon", "evening")

    /**
     * Shared by all three keys because they hold the same list type, so a change in how slots
     * decode applies to every period alike.
     */
    private val listAdapter: JsonAdapter<List<ShopAvailabilityDayResponse.ShopAvailabilityTimeResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ShopAvailabilityDayResponse.ShopAvailabilityTimeResponse::class.java),
        emptySet(), "morning"
    )

    override fun fromJson(reader: JsonReader): ShopAvailabilityDayResponse.ShopAvailabilityTimesResponse? {
        var morning: List<ShopAvailabilityDayResponse.ShopAvailabilityTimeResponse>? = null
        var afternoon: List<ShopAvailabilityDayResponse.ShopAvailabilityTimeResponse>? = null
        var evening: List<ShopAvailabilityDayResponse.ShopAvailabilityTimeResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a period fails here; an empty array is fine and yields
                // an empty list.
                0 -> morning = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "morning", "morning", reader
                )

                1 -> afternoon = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "afternoon", "afternoon", reader
                )

                2 -> evening = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "evening", "evening", reader
                )
            }
        }
        reader.endObject()
        // A period key missing from the object fails here, so a day with no evening slots must
        // still send "evening": [].
        return ShopAvailabilityDayResponse.ShopAvailabilityTimesResponse(
            morning ?: throw Util.missingProperty("morning", "morning", reader),
            afternoon ?: throw Util.missingProperty("afternoon", "afternoon", reader),
            evening ?: throw Util.missingProperty("evening", "evening", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter, value_: ShopAvailabilityDayResponse.ShopAvailabilityTimesResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("morning")
        // Periods are written in morning, afternoon, evening order, each through the same list
        // adapter.
        listAdapter.toJson(writer, value_.morning)
        writer.name("afternoon")
        listAdapter.toJson(writer, value_.afternoon)
        writer.name("evening")
        listAdapter.toJson(writer, value_.evening)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShopAvailabilityDayResponse.ShopAvailabilityTimesResponse)"
    }
}
