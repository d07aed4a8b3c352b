/*
 * Converts `DateTimeAlternativesResponse` to and from JSON by hand. "dates" is required and must
 * not be null. "barbers" is optional, and both null and an absent key leave `smallBarbers` null.
 * `toJson` writes "dates" and then "barbers".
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
class DateTimeAlternativesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DateTimeAlternativesResponse>() {

    /**
     * The position of each name is the case index used in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dates", "barbers"
    )

    /**
     * Each date element is parsed by whatever `LocalDate` adapter is registered with `moshi`.
     */
    private val datesAdapter: JsonAdapter<List<LocalDate>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LocalDate::class.java),
        emptySet(),
        "dates"
    )

    /**
     * Elements go through the adapter `moshi` resolves for `SmallBarberResponse`, which needs an
     * "id" per barber.
     */
    private val smallBarbersAdapter: JsonAdapter<List<DateTimeAlternativesResponse.SmallBarberResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DateTimeAlternativesResponse.SmallBarberResponse::class.java
            ),
            emptySet(),
            "smallBarbers"
        )

    /**
     * The loop matches keys by index, so their order in the input does not matter and a repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): DateTimeAlternativesResponse {
        reader.beginObject()

        var dates: List<LocalDate>? = null
        var smallBarbers: List<DateTimeAlternativesResponse.SmallBarberResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dates = datesAdapter.fromJson(reader)
                    if (dates == null) throw Util.unexpectedNull("dates", "dates", reader)
                }
                // No null check here, because `smallBarbers` is nullable in the model.
                1 -> smallBarbers = smallBarbersAdapter.fromJson(reader)
                -1 -> {
                    // Any unexpected key is dropped with its value, so parsing continues past
                    // fields this model does not know.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only a missing "dates" key can fail at this point. A present but null "dates" has
        // already thrown inside the loop.
        return DateTimeAlternativesResponse(
            dates = dates ?: throw Util.missingProperty("dates", "dates", reader),
            smallBarbers = smallBarbers
        )
    }

    override fun toJson(writer: JsonWriter, value: DateTimeAlternativesResponse?) {
        // Nullable instances have to go through `nullSafe()`, since a null value throws here
        // before anything is written.
        val component = Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!

        writer.beginObject()
        writer.name("dates")
        datesAdapter.toJson(writer, component.dates)
        // The key is "barbers", matching the name that `fromJson` reads, even though the property
        // is `smallBarbers`.
        writer.name("barbers")
        smallBarbersAdapter.toJson(writer, component.smallBarbers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DateTimeAlternativesResponse)"
}
