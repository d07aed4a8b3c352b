/*
 * Maps VerifyPhoneChangeRequest to a JSON object whose keys, phoneVerificationToken and phone,
 * differ from the Kotlin names code and newPhone. fromJson accepts the keys in any order, skips
 * unknown ones and lets a repeated key overwrite the earlier one. The request is built only after
 * the object closes, with both values required and non-null. toJson writes the token before the
 * phone.
 */
package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VerifyPhoneChangeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyPhoneChangeRequest>() {
    /**
     * Index 0 is phoneVerificationToken and index 1 is phone, matched against JSON keys rather
     * than property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneVerificationToken", "phone")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    override fun fromJson(reader: JsonReader): VerifyPhoneChangeRequest {
        var code: String? = null
        var newPhone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the token fails immediately, with the error naming both code and
                // phoneVerificationToken.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    VerifyPhoneChangeRequest::code.name, "phoneVerificationToken", reader
                )

                1 -> newPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    VerifyPhoneChangeRequest::newPhone.name, "phone", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The token is checked first, so a body holding only phone fails on code.
        val result = VerifyPhoneChangeRequest(
            code = code ?: throw Util.missingProperty(
                VerifyPhoneChangeRequest::code.name, "phoneVerificationToken", reader
            ),
            newPhone = newPhone ?: throw Util.missingProperty(
                VerifyPhoneChangeRequest::newPhone.name, "phone", reader
            ),
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: VerifyPhoneChangeRequest?) {
        // A null request throws here, and only a nullSafe() wrapper allows null output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneVerificationToken")
        stringAdapter.toJson(writer, value.code)
        writer.name("phone")
        stringAdapter.toJson(writer, value.newPhone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyPhoneChangeRequest)"
}
