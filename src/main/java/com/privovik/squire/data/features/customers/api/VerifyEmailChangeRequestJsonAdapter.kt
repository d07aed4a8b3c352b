/*
 * Maps VerifyEmailChangeRequest to a JSON object whose keys, emailVerificationToken and email,
 * differ from the Kotlin names code and newEmail. fromJson accepts the keys in any order and
 * ignores others. It builds the request only after the object closes, and both values are required
 * and non-null. toJson writes the token key first.
 */
package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VerifyEmailChangeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyEmailChangeRequest>() {
    /**
     * Index 0 is emailVerificationToken and index 1 is email. Matching uses these JSON keys, not
     * the property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emailVerificationToken", "email")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    override fun fromJson(reader: JsonReader): VerifyEmailChangeRequest {
        var code: String? = null
        var newEmail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the property code and the key emailVerificationToken, so a
                // failure can be traced from either side.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    VerifyEmailChangeRequest::code.name, "emailVerificationToken", reader
                )

                1 -> newEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    VerifyEmailChangeRequest::newEmail.name, "email", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The token is checked before the email, so a body holding only email fails on code, and
        // one holding neither also reports code.
        val result = VerifyEmailChangeRequest(
            code = code ?: throw Util.missingProperty(
                VerifyEmailChangeRequest::code.name, "emailVerificationToken", reader
            ),
            newEmail = newEmail ?: throw Util.missingProperty(
                VerifyEmailChangeRequest::newEmail.name, "email", reader
            ),
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: VerifyEmailChangeRequest?) {
        // A null request throws, so writing null requires a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailVerificationToken")
        stringAdapter.toJson(writer, value.code)
        writer.name("email")
        stringAdapter.toJson(writer, value.newEmail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyEmailChangeRequest)"
}
