/*
 * Maps an appointment's service JSON object to AppointmentResponse.Service and back, renaming the
 * JSON keys serviceId and desc to the properties originalId and description. fromJson collects
 * each known key into a nullable local and skips unknown keys. It builds the object only after the
 * whole JSON object is consumed, and every property except description must be present and
 * non-null. toJson writes all eight keys in the same order as the options list.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.Duration

class AppointmentResponse_ServiceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppointmentResponse.Service>() {

    /**
     * selectName returns the position in this list, so serviceId is 1 and desc is 7. Reordering
     * the list requires renumbering the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "id", "serviceId", "name", "cost", "taxAmount", "costWithoutTaxes", "duration", "desc"
    )

    /**
     * One String adapter serves id, serviceId and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Requested with the primitive long type and shared by cost, taxAmount and costWithoutTaxes.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "cost"
    )

    /**
     * java.time.Duration is not among Moshi's built-in types, so the Moshi passed in must provide
     * an adapter for it, or building this adapter fails.
     */
    private val durationAdapter: JsonAdapter<Duration> = moshi.adapter(
        Duration::class.java, emptySet(), "duration",
    )

    /**
     * Reads and writes the desc key. Unlike the other adapters here, its result may be null.
     */
    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "description"
    )

    override fun fromJson(reader: JsonReader): AppointmentResponse.Service {

        var id: String? = null
        var originalId: String? = null
        var name: String? = null
        var cost: Long? = null
        var taxAmount: Long? = null
        var costWithoutTaxes: Long? = null
        var duration: Duration? = null
        var description: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Repeated keys overwrite, so {"id":"a","id":"b"} keeps "b".
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    originalId = stringAdapter.fromJson(reader)
                    if (originalId == null) {
                        // unexpectedNull takes the property name and then the JSON key, so the
                        // error names originalId together with serviceId.
                        throw unexpectedNull("originalId", "serviceId", reader)
                    }
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }

                3 -> {
                    cost = longAdapter.fromJson(reader)
                    if (cost == null) {
                        throw unexpectedNull("cost", "cost", reader)
                    }
                }

                4 -> {
                    taxAmount = longAdapter.fromJson(reader)
                    if (taxAmount == null) {
                        throw unexpectedNull("taxAmount", "taxAmount", reader)
                    }
                }

                5 -> {
                    costWithoutTaxes = longAdapter.fromJson(reader)
                    if (costWithoutTaxes == null) {
                        throw unexpectedNull("costWithoutTaxes", "costWithoutTaxes", reader)
                    }
                }

                6 -> {
                    duration = durationAdapter.fromJson(reader)
                    if (duration == null) {
                        throw unexpectedNull("duration", "duration", reader)
                    }
                }

                // There is no null check here, so an explicit null and an absent desc both end as
                // a null description.
                7 -> description = descriptionAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Required keys that never appeared throw missingProperty here, checked in argument order.
        // With both id and cost absent, the error names id.
        return AppointmentResponse.Service(
            id = id ?: throw missingProperty("id", "id", reader),
            originalId = originalId ?: throw missingProperty("originalId", "serviceId", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            cost = cost ?: throw missingProperty("cost", "cost", reader),
            taxAmount = taxAmount ?: throw missingProperty("taxAmount", "taxAmount", reader),
            costWithoutTaxes = costWithoutTaxes ?: throw missingProperty(
                "costWithoutTaxes",
                "costWithoutTaxes",
                reader
            ),
            duration = duration ?: throw missingProperty("duration", "duration", reader),
            description = description,
        )
    }

    override fun toJson(writer: JsonWriter, value: AppointmentResponse.Service?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        // Writes JSON keys rather than property names, so originalId goes out as serviceId and
        // description as desc, matching what fromJson reads back.
        writer.name("serviceId")
        stringAdapter.toJson(writer, value.originalId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("cost")
        longAdapter.toJson(writer, value.cost)
        writer.name("taxAmount")
        longAdapter.toJson(writer, value.taxAmount)
        writer.name("costWithoutTaxes")
        longAdapter.toJson(writer, value.costWithoutTaxes)
        writer.name("duration")
        durationAdapter.toJson(writer, value.duration)
        writer.name("desc")
        descriptionAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AppointmentResponse.Service)"
}
