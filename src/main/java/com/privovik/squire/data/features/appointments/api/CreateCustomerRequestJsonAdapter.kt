/*
 * Converts CreateCustomerRequest to and from a JSON object with firstName, lastName, phone and
 * email, all required strings. fromJson gathers each value through one shared string adapter and
 * builds the object once the JSON object closes. toJson writes the four keys back in the same
 * order.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class CreateCustomerRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateCustomerRequest>() {
    /**
     * Indices 0 to 3 returned by selectName drive the when branches in fromJson, so the order here
     * must match them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "firstName",
            "lastName",
            "phone",
            "email",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String = "GeneratedJsonAdapter(" + "CreateCustomerRequest" + ")"

    /**
     * A key present with a null value throws unexpectedNull at once, while a key that never
     * appears throws missingProperty after endObject. Unknown keys are skipped, and a repeated key
     * keeps the last value.
     */
    override fun fromJson(reader: JsonReader): CreateCustomerRequest {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    firstName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "firstName",
                            "firstName",
                            reader,
                        )
                }

                1 -> {
                    lastName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                }

                2 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                }

                3 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
            }
        }
        reader.endObject()
        // The elvis checks run in declaration order, so when several keys are missing, the error
        // names firstName before the others.
        return CreateCustomerRequest(
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateCustomerRequest?,
    ) {
        // Throws NullPointerException for a null value. Otherwise the four strings are written
        // under their JSON names in declaration order.
        val value_: CreateCustomerRequest =
            Objects.requireNonNull(
                value,
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )!!
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
