/*
 * Converts ShopAvailabilityDayResponse to and from JSON with Moshi by walking the object's keys
 * once and handing each value to a field-specific adapter obtained from the Moshi instance at
 * construction. The nested suggested-times list and times object are decoded by whatever adapters
 * Moshi supplies for those types, so this adapter handles just the outer object. Reading collects
 * values into local nullables and builds the response only after the whole object is consumed;
 * writing emits the five keys in a fixed order.
 */
package com.privovik.squire.data.features.times

import java.time.LocalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShopAvailabilityDayResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShopAvailabilityDayResponse>() {
    /**
     * Key order here fixes the indices matched in fromJson, 0 being "day" through 4 being
     * "hasOtherOptions"; reordering one without the other sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day", "suggestedTimes", "times", "availability", "hasOtherOptions")

    private val dayAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "day")

    private val suggestedTimesAdapter: JsonAdapter<List<ShopAvailabilityDayResponse.ShopAvailabilityTimeResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ShopAvailabilityDayResponse.ShopAvailabilityTimeResponse::class.java
            ), emptySet(), "suggestedTimes"
        )

    private val timesAdapter: JsonAdapter<ShopAvailabilityDayResponse.ShopAvailabilityTimesResponse> =
        moshi.adapter(
            ShopAvailabilityDayResponse.ShopAvailabilityTimesResponse::class.java, emptySet(),
            "times"
        )

    private val availabilityAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "availability")

    /**
     * Looked up with the boxed Boolean type so a JSON null decodes to null instead of failing; the
     * JSON key it serves is "hasOtherOptions".
     */
    private val hasAlternativesAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "hasAlternatives"
    )

    override fun fromJson(reader: JsonReader): ShopAvailabilityDayResponse? {
        var day: LocalDate? = null
        var suggestedTimes: List<ShopAvailabilityDayResponse.ShopAvailabilityTimeResponse>? = null
        var times: ShopAvailabilityDayResponse.ShopAvailabilityTimesResponse? = null
        var availability: Double? = null
        var hasAlternatives: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index or -1; for an unknown key both name and value
            // are skipped so the reader stays aligned on the next key, and a repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A required key that is present but null fails here, separately from a key that
                // never appears, which fails after the loop.
                0 -> day = dayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "day", "day", reader
                )

                1 -> suggestedTimes = suggestedTimesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "suggestedTimes", "suggestedTimes", reader
                )

                2 -> times = timesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "times", "times", reader
                )

                3 -> availability = availabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "availability", "availability", reader
                )

                // No null check: both an explicit null and an absent key leave hasAlternatives
                // null.
                4 -> hasAlternatives = hasAlternativesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ShopAvailabilityDayResponse(
            day ?: throw Util.missingProperty("day", "day", reader),
            suggestedTimes ?: throw Util.missingProperty(
                "suggestedTimes",
                "suggestedTimes",
                reader
            ),
            times ?: throw Util.missingProperty("times", "times", reader),
            availability ?: throw Util.missingProperty("availability", "availability", reader),
            hasAlternatives
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShopAvailabilityDayResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        dayAdapter.toJson(writer, value_.day)
        writer.name("suggestedTimes")
        suggestedTimesAdapter.toJson(writer, value_.suggestedTimes)
        writer.name("times")
        timesAdapter.toJson(writer, value_.times)
        writer.name("availability")
        availabilityAdapter.toJson(writer, value_.availability)
        // The property hasAlternatives is written back under the JSON name "hasOtherOptions", so
        // output reads back through fromJson.
        writer.name("hasOtherOptions")
        hasAlternativesAdapter.toJson(writer, value_.hasAlternatives)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShopAvailabilityDayResponse)"
    }
}
