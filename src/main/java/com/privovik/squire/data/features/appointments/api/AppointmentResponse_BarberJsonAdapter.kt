/*
 * Reads and writes a Barber JSON object through Moshi. id, firstName and lastName are required
 * strings that share one delegate, and photos is an optional list of PhotoResponse. fromJson
 * collects values in one pass over the keys, skipping unknown ones, then fails on the first
 * required field that never appeared. toJson writes the four keys back in a fixed order.
 */
package com.privovik.squire.data.features.appointments.api

import com.privovik.squire.data.features.appointments.api.AppointmentResponse.Barber
import com.privovik.squire.data.features.common.PhotoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppointmentResponse_BarberJsonAdapter(moshi: Moshi) :
    JsonAdapter<Barber>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName", "photos")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )
    /**
     * A parameterized list type gives the delegate the PhotoResponse element type.
     */
    private val photosAdapter: JsonAdapter<List<PhotoResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, PhotoResponse::class.java
            ),
            emptySet(),
            "photos"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppointmentResponse.Barber)"
    }

    /**
     * An explicit null on a required name fails immediately with unexpectedNull, while an absent
     * one fails after endObject with missingProperty; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Barber {
        reader.beginObject()
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var photos: List<PhotoResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }

                1 -> {
                    firstName = this.stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull(
                            "firstName",
                            "firstName",
                            reader
                        )
                    }
                }

                2 -> {
                    lastName = this.stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull(
                            "lastName",
                            "lastName",
                            reader
                        )
                    }
                }

                // photos has no null check, so a null or absent value yields a Barber with null
                // photos.
                3 -> photos = this.photosAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required names are checked in constructor order, so the first absent one in that order
        // is the one reported.
        if (id == null) {
            throw Util.missingProperty(
                "id",
                "id",
                reader
            )
        }
        if (firstName == null) {
            throw Util.missingProperty(
                "firstName",
                "firstName",
                reader
            )
        }
        if (lastName == null) {
            throw Util.missingProperty(
                "lastName",
                "lastName",
                reader
            )
        }
        return Barber(
            id = id,
            firstName = firstName,
            lastName = lastName,
            photos = photos
        )
    }

    /**
     * A null Barber is refused; nullSafe() is needed to write null values.
     */
    override fun toJson(writer: JsonWriter, value: Barber?) {
        val value_: Barber =
            value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("firstName")
        this.stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        this.stringAdapter.toJson(writer, value_.lastName)
        writer.name("photos")
        this.photosAdapter.toJson(writer, value_.photos)
        writer.endObject()
    }
}
