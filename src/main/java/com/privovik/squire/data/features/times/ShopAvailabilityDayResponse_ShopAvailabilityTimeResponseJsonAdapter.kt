/*
 * Reads and writes a single ShopAvailabilityTimeResponse slot with Moshi: fromJson walks the
 * object's keys, passes each known value to the adapter for its field and skips the rest, then
 * builds the slot once the object is closed; toJson writes the four keys back in a fixed order.
 * The time, available and barberIds fields are required, while the alternatives flag may be absent
 * or null.
 */
package com.privovik.squire.data.features.times

import java.time.ZonedDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShopAvailabilityDayResponse_ShopAvailabilityTimeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShopAvailabilityDayResponse.ShopAvailabilityTimeResponse>() {
    /**
     * Indices 0 to 3 in this list are the cases matched in fromJson, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("time", "available", "hasOtherOptions", "barberIds")

    private val timeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "time")

    private val availableAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "available")

    /**
     * Boxed Boolean so that a null "hasOtherOptions" value decodes to null rather than failing.
     */
    private val hasAlternativesAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "hasAlternatives"
    )

    private val barberIdsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "barberIds")

    override fun fromJson(reader: JsonReader): ShopAvailabilityDayResponse.ShopAvailabilityTimeResponse? {
        var time: ZonedDateTime? = null
        var available: Boolean? = null
        var hasAlternatives: Boolean? = null
        var barberIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The ZonedDateTime comes from whatever adapter Moshi has registered for that
                // type; a JSON null here fails at once.
                0 -> time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "time", "time", reader
                )

                1 -> available = availableAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "available", "available", reader
                )

                // Left nullable: the slot's toTimeInfo falls back to a caller default when this
                // stays null.
                2 -> hasAlternatives = hasAlternativesAdapter.fromJson(reader)
                3 -> barberIds = barberIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "barberIds", "barberIds", reader
                )
            }
        }
        reader.endObject()
        // Any of time, available or barberIds never seen in the object fails here; an empty
        // barberIds array is accepted as an empty list.
        return ShopAvailabilityDayResponse.ShopAvailabilityTimeResponse(
            time ?: throw Util.missingProperty("time", "time", reader),
            available ?: throw Util.missingProperty("available", "available", reader),
            hasAlternatives,
            barberIds ?: throw Util.missingProperty("barberIds", "barberIds", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ShopAvailabilityDayResponse.ShopAvailabilityTimeResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        timeAdapter.toJson(writer, value_.time)
        writer.name("available")
        availableAdapter.toJson(writer, value_.available)
        // Written under the JSON name "hasOtherOptions", not the property name.
        writer.name("hasOtherOptions")
        hasAlternativesAdapter.toJson(writer, value_.hasAlternatives)
        writer.name("barberIds")
        barberIdsAdapter.toJson(writer, value_.barberIds)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShopAvailabilityDayResponse.ShopAvailabilityTimeResponse)"
    }
}
