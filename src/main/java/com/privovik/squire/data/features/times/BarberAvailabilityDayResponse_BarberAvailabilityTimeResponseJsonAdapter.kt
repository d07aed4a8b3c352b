/*
 * Converts a single availability slot to and from JSON, with a time, an available flag and an
 * optional alternatives flag. `fromJson` collects values by key index and rejects nulls in the two
 * required fields. After the object closes it reports any missing required field. `toJson` writes
 * the three keys in a fixed order.
 */
package com.privovik.squire.data.features.times

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime
import java.util.Objects

@Suppress("PropertyName")
class BarberAvailabilityDayResponse_BarberAvailabilityTimeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BarberAvailabilityDayResponse.BarberAvailabilityTimeResponse>() {

    /**
     * Indices 0 to 2 here must match the `when` cases in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "time", "available", "hasOtherOptions"
    )

    /**
     * How a time string becomes a `ZonedDateTime` depends entirely on the adapter registered with
     * `moshi` for that type.
     */
    private val timeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "time"
    )
    private val availableAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "available")
    /**
     * The boxed Boolean type lets "hasOtherOptions" be null, whereas `available` uses the
     * primitive type and must carry a value.
     */
    private val hasAlternativesAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAlternatives")

    /**
     * Keys may arrive in any order. A repeated key keeps its last value, and unknown keys are
     * skipped without failing.
     */
    override fun fromJson(reader: JsonReader): BarberAvailabilityDayResponse.BarberAvailabilityTimeResponse {
        reader.beginObject()

        var time: ZonedDateTime? = null
        var available: Boolean? = null
        var hasAlternatives: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    time = timeAdapter.fromJson(reader)
                    if (time == null) throw Util.unexpectedNull("time", "time", reader)
                }
                1 -> {
                    available = availableAdapter.fromJson(reader)
                    if (available == null) {
                        throw Util.unexpectedNull("available", "available", reader)
                    }
                }
                // A null or absent "hasOtherOptions" stays null here, and `toTimeInfo` later
                // replaces it with the caller's default.
                2 -> hasAlternatives = hasAlternativesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing `time` or `available` throws after the object is consumed. A present
        // `hasOtherOptions` is never required.
        return BarberAvailabilityDayResponse.BarberAvailabilityTimeResponse(
            time = time ?: throw Util.missingProperty("time", "time", reader),
            available = available
                ?: throw Util.missingProperty("available", "available", reader),
            hasAlternatives = hasAlternatives
        )
    }

    override fun toJson(writer: JsonWriter, value: BarberAvailabilityDayResponse.BarberAvailabilityTimeResponse?) {
        // Fails fast on null, so a nullable slot must be written through `nullSafe()`.
        val component = Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!

        writer.beginObject()
        writer.name("time")
        timeAdapter.toJson(writer, component.time)
        writer.name("available")
        // writes the "available" value, then the next property name
        availableAdapter.toJson(writer, component.available); writer.name("hasOtherOptions")
        // This value is written under the "hasOtherOptions" name set just above, keeping the JSON
        // key that `fromJson` expects.
        hasAlternativesAdapter.toJson(writer, component.hasAlternatives)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BarberAvailabilityDayResponse.BarberAvailabilityTimeResponse)"
}
