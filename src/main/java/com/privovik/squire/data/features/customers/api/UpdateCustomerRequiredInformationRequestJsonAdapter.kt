/*
 * Reads and writes UpdateCustomerRequiredInformationRequest as a JSON object with four string
 * keys, all required. fromJson gathers each key into a nullable local and builds the request only
 * after the object is closed, so absent keys are detected once the whole object has been read.
 * Unknown keys are skipped, and a later duplicate key replaces the earlier one. toJson writes the
 * four keys in a fixed order: firstName, lastName, email, phone.
 */
package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateCustomerRequiredInformationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateCustomerRequiredInformationRequest>() {
    /**
     * Indexes 0 to 3 follow this order and must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "email", "phone")

    /**
     * No qualifier annotations are requested, so this single String adapter serves all four
     * fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName",
    )

    override fun fromJson(reader: JsonReader): UpdateCustomerRequiredInformationRequest {
        // A local still null after the loop means its key never appeared, because an explicit JSON
        // null throws inside the loop instead.
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once, and the error carries the Kotlin property name,
                // the JSON key and the reader path.
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    UpdateCustomerRequiredInformationRequest::firstName.name, "firstName", reader
                )

                1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    UpdateCustomerRequiredInformationRequest::lastName.name, "lastName", reader
                )

                2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    UpdateCustomerRequiredInformationRequest::email.name, "email", reader
                )

                3 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    UpdateCustomerRequiredInformationRequest::phone.name, "phone", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before construction, so missing-property checks run only
        // after every key has been seen.
        reader.endObject()

        // Each absent key throws a missing-property error, checked in declaration order. For
        // example, a body holding only firstName and lastName fails on email, and phone is never
        // reported.
        val result = UpdateCustomerRequiredInformationRequest(
            firstName = firstName ?: throw Util.missingProperty(
                UpdateCustomerRequiredInformationRequest::firstName.name, "firstName", reader
            ),
            lastName = lastName ?: throw Util.missingProperty(
                UpdateCustomerRequiredInformationRequest::lastName.name, "lastName", reader
            ),
            email = email ?: throw Util.missingProperty(
                UpdateCustomerRequiredInformationRequest::email.name, "email", reader
            ),
            phone = phone ?: throw Util.missingProperty(
                UpdateCustomerRequiredInformationRequest::phone.name, "phone", reader
            ),
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: UpdateCustomerRequiredInformationRequest?) {
        // A null request throws, and only a nullSafe() wrapper lets null be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateCustomerRequiredInformationRequest)"
}
