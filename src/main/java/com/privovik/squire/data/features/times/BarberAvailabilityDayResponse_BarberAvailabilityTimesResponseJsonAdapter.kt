/*
 * Converts the grouped slot lists (morning, afternoon, evening) of one day to and from JSON. All
 * three groups have the same element type, so one list adapter serves every key. `fromJson`
 * requires each of the three keys to be present and non-null, while an empty list is accepted.
 * `toJson` writes the groups in the order morning, afternoon, evening.
 */
package com.privovik.squire.data.features.times

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

@Suppress("PropertyName")
class BarberAvailabilityDayResponse_BarberAvailabilityTimesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BarberAvailabilityDayResponse.BarberAvailabilityTimesResponse>() {

    /**
     * The case numbers 0, 1 and 2 in `fromJson` follow this order exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "morning", "afternoon", "evening"
    )

    /**
     * Shared by all three keys, so every group is parsed and written the same way and its elements
     * go through the slot adapter registered with `moshi`.
     */
    private val listAdapter: JsonAdapter<List<BarberAvailabilityDayResponse.BarberAvailabilityTimeResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BarberAvailabilityDayResponse.BarberAvailabilityTimeResponse::class.java
            ),
            emptySet(),
            "morning"
        )

    /**
     * A null group fails immediately as `unexpectedNull` naming that group. A group that never
     * appears fails only after `endObject` as `missingProperty`.
     */
    override fun fromJson(reader: JsonReader): BarberAvailabilityDayResponse.BarberAvailabilityTimesResponse {
        reader.beginObject()

        var morning: List<BarberAvailabilityDayResponse.BarberAvailabilityTimeResponse>? = null
        var afternoon: List<BarberAvailabilityDayResponse.BarberAvailabilityTimeResponse>? = null
        var evening: List<BarberAvailabilityDayResponse.BarberAvailabilityTimeResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array decodes to an empty list and passes the null check, so a day
                    // with no morning slots is valid.
                    morning = listAdapter.fromJson(reader)
                    if (morning == null) {
                        throw Util.unexpectedNull("morning", "morning", reader)
                    }
                }
                1 -> {
                    afternoon = listAdapter.fromJson(reader)
                    if (afternoon == null) {
                        throw Util.unexpectedNull("afternoon", "afternoon", reader)
                    }
                }
                2 -> {
                    evening = listAdapter.fromJson(reader)
                    if (evening == null) {
                        throw Util.unexpectedNull("evening", "evening", reader)
                    }
                }
                -1 -> {
                    // Unrecognised keys such as an extra time band are skipped, value included,
                    // instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in the order morning, afternoon, evening, so when several groups are
        // missing the error names morning first.
        return BarberAvailabilityDayResponse.BarberAvailabilityTimesResponse(
            morning = morning ?: throw Util.missingProperty("morning", "morning", reader),
            afternoon = afternoon
                ?: throw Util.missingProperty("afternoon", "afternoon", reader),
            evening = evening ?: throw Util.missingProperty("evening", "evening", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BarberAvailabilityDayResponse.BarberAvailabilityTimesResponse?) {
        // A null value throws before `beginObject`, so no partial object reaches the writer.
        val component = Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!

        writer.beginObject()
        writer.name("morning")
        // The same adapter writes each group, so the output shape mirrors what `fromJson` reads
        // back.
        listAdapter.toJson(writer, component.morning)
        writer.name("afternoon")
        listAdapter.toJson(writer, component.afternoon)
        writer.name("evening")
        listAdapter.toJson(writer, component.evening)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BarberAvailabilityDayResponse.BarberAvailabilityTimesResponse)"
}
