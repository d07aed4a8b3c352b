/*
 * Reads and writes `BarberAvailabilityDayResponse` by hand with Moshi. `fromJson` walks the object
 * once and keeps each matched key in a nullable local. It builds the result only after
 * `endObject`, throwing if a required key was missing. Nested slot lists and the grouped times
 * object are handed to adapters that the `Moshi` instance resolves, so those nested types need
 * their own registered adapters. `toJson` writes all five keys in a fixed order.
 */
package com.privovik.squire.data.features.times

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate
import java.util.Objects

@Suppress("PropertyName")
class BarberAvailabilityDayResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BarberAvailabilityDayResponse>() {

    /**
     * The index of each name here is the case number `selectName` returns in `fromJson`, so
     * reordering this list means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "day", "suggestedTimes", "times", "availability", "hasOtherOptions"
    )

    /**
     * These delegate adapters are resolved once at construction and reused for every read and
     * write.
     */
    private val dayAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "day")
    private val suggestedTimesAdapter: JsonAdapter<List<BarberAvailabilityDayResponse.BarberAvailabilityTimeResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BarberAvailabilityDayResponse.BarberAvailabilityTimeResponse::class.java
            ),
            emptySet(),
            "suggestedTimes"
        )
    private val timesAdapter: JsonAdapter<BarberAvailabilityDayResponse.BarberAvailabilityTimesResponse> =
        moshi.adapter(
            BarberAvailabilityDayResponse.BarberAvailabilityTimesResponse::class.java,
            emptySet(),
            "times"
        )
    /**
     * Uses the primitive double type, so a JSON null is not a valid value here, unlike
     * `hasAlternativesAdapter` below, which uses the boxed Boolean.
     */
    private val availabilityAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "availability")
    private val hasAlternativesAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAlternatives")

    /**
     * If a key repeats, the later value overwrites the earlier one. A present but null value for a
     * required key throws at once as `unexpectedNull`, while an absent key throws
     * `missingProperty` only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): BarberAvailabilityDayResponse {
        reader.beginObject()

        var day: LocalDate? = null
        var suggestedTimes: List<BarberAvailabilityDayResponse.BarberAvailabilityTimeResponse>? = null
        var times: BarberAvailabilityDayResponse.BarberAvailabilityTimesResponse? = null
        var availability: Double? = null
        var hasAlternatives: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    day = dayAdapter.fromJson(reader)
                    if (day == null) throw Util.unexpectedNull("day", "day", reader)
                }
                1 -> {
                    suggestedTimes = suggestedTimesAdapter.fromJson(reader)
                    if (suggestedTimes == null) {
                        throw Util.unexpectedNull("suggestedTimes", "suggestedTimes", reader)
                    }
                }
                2 -> {
                    times = timesAdapter.fromJson(reader)
                    if (times == null) throw Util.unexpectedNull("times", "times", reader)
                }
                3 -> {
                    availability = availabilityAdapter.fromJson(reader)
                    if (availability == null) {
                        throw Util.unexpectedNull("availability", "availability", reader)
                    }
                }
                // Optional: a JSON null or a missing key both leave `hasAlternatives` null, and
                // that null is passed through to the model.
                4 -> hasAlternatives = hasAlternativesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their whole value, nested or not, so
                    // extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each required field falls back to a throw, so reaching the constructor proves that all
        // four were seen with non-null values.
        return BarberAvailabilityDayResponse(
            day = day ?: throw Util.missingProperty("day", "day", reader),
            suggestedTimes = suggestedTimes ?: throw Util.missingProperty(
                "suggestedTimes",
                "suggestedTimes",
                reader
            ),
            times = times ?: throw Util.missingProperty("times", "times", reader),
            availability = availability
                ?: throw Util.missingProperty("availability", "availability", reader),
            hasAlternatives = hasAlternatives
        )
    }

    override fun toJson(writer: JsonWriter, value: BarberAvailabilityDayResponse?) {
        // The non-null check comes first, so a null `value` fails before anything is written and
        // leaves the writer untouched.
        val component = Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!

        writer.beginObject()
        writer.name("day")
        dayAdapter.toJson(writer, component.day)
        writer.name("suggestedTimes")
        suggestedTimesAdapter.toJson(writer, component.suggestedTimes)
        writer.name("times")
        timesAdapter.toJson(writer, component.times)
        writer.name("availability")
        availabilityAdapter.toJson(writer, component.availability)
        // The JSON key is "hasOtherOptions" even though the Kotlin property is `hasAlternatives`,
        // which matches the name that `fromJson` reads.
        writer.name("hasOtherOptions")
        hasAlternativesAdapter.toJson(writer, component.hasAlternatives)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BarberAvailabilityDayResponse)"
}
