/*
 * Converts ChangePhoneWithVerificationRequest to and from a JSON object with one member, "phone",
 * which maps to newPhone. fromJson matches each name against options and reads the value through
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

public class ChangePhoneWithVerificationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangePhoneWithVerificationRequest>() {
    /**
     * selectName can match only index 0 of this list, and any other name returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "newPhone")

    public override fun toString(): String =
        "GeneratedJsonAdapter(ChangePhoneWithVerificationRequest)"

    public override fun fromJson(reader: JsonReader): ChangePhoneWithVerificationRequest {
        var newPhone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here. A repeated "phone" key overwrites the
                // earlier value, so the last one wins.
                0 -> newPhone = stringAdapter.fromJson(reader) ?: throw unexpectedNull("newPhone",
                    "phone", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when the object ended without a "phone" member, so a returned request never holds
        // a null number.
        return ChangePhoneWithVerificationRequest(
            newPhone = newPhone ?: throw missingProperty("newPhone", "phone", reader)
        )
    }

    /**
     * Writes exactly one member, using the JSON name "phone" rather than the property name
     * newPhone.
     */
    public override fun toJson(writer: JsonWriter, value: ChangePhoneWithVerificationRequest?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value.newPhone)
        writer.endObject()
    }
}
