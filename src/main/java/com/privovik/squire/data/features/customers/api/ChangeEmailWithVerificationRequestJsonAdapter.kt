/*
 * Converts ChangeEmailWithVerificationRequest to and from a JSON object with one member, "email",
 * which maps to newEmail. fromJson matches each name against options and reads the value through
 * stringAdapter. It builds the request only after endObject has consumed the whole object. toJson
 * writes the same single member back.
 */
package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ChangeEmailWithVerificationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangeEmailWithVerificationRequest>() {
    /**
     * selectName can match only index 0 of this list, and any other name returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "newEmail")

    public override fun toString(): String = "GeneratedJsonAdapter(ChangeEmailWithVerificationRequest)"

    public override fun fromJson(reader: JsonReader): ChangeEmailWithVerificationRequest {
        var newEmail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here. A repeated "email" key overwrites the
                // earlier value, so the last one wins.
                0 -> newEmail = stringAdapter.fromJson(reader) ?: throw unexpectedNull("newEmail",
                    "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when the object ended without an "email" member, so a returned request never
        // holds a null address.
        return ChangeEmailWithVerificationRequest(
            newEmail = newEmail ?: throw missingProperty("newEmail", "email", reader)
        )
    }

    /**
     * Writes exactly one member, using the JSON name "email" rather than the property name
     * newEmail.
     */
    public override fun toJson(writer: JsonWriter, value: ChangeEmailWithVerificationRequest?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.newEmail)
        writer.endObject()
    }
}
