/*
 * Converts the promotional prompt flags, "email" into showEmail and "phone" into showPhone. Both
 * must be present and non-null. fromJson branches on the option index (-1 unknown, 0 email, 1
 * phone) and throws on null values or missing keys. toJson hands the email value and the "phone"
 * name to PromoCodeScreenFactory.writeFlaggedEntry, then writes the phone value itself.
 */
package com.privovik.squire.data.features.consent.api

import app.navigation.PromoCodeScreenFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ConsentV3Response_Config_PromotionalJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConsentV3Response.Config.Promotional>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "phone")
    /**
     * Built from the primitive boolean type, and a JSON null produces null, which the checks below
     * reject.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showEmail")

    override fun fromJson(reader: JsonReader): ConsentV3Response.Config.Promotional {
        reader.beginObject()
        var showEmail: Boolean? = null
        var showPhone: Boolean? = null

        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            if (selectName != -1) {
                if (selectName != 0) {
                    // With two options, selectName only returns -1, 0 or 1, so the index 1 check
                    // always matches here.
                    if (selectName == 1 && (booleanAdapter.fromJson(reader)
                            .also { showPhone = it } == null)
                    ) {
                        throw Util.unexpectedNull("showPhone", "phone", reader)
                    }
                } else if (booleanAdapter.fromJson(reader)
                        .also { showEmail = it } == null
                ) {
                    throw Util.unexpectedNull("showEmail", "email", reader)
                }
            } else {
                // For example, {"email":true,"x":1,"phone":false} skips "x" and reads both flags.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()

        // Email is checked first, so if both keys are missing the error names showEmail.
        val emailValue = showEmail ?: throw Util.missingProperty("showEmail", "email", reader)
        val phoneValue = showPhone ?: throw Util.missingProperty("showPhone", "phone", reader)

        return ConsentV3Response.Config.Promotional(emailValue, phoneValue)
    }

    override fun toJson(writer: JsonWriter, value: ConsentV3Response.Config.Promotional?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        // Writes the email value, then the "phone" name.
        PromoCodeScreenFactory.writeFlaggedEntry(
            value.showEmail,
            booleanAdapter,
            writer,
            "phone"
        )
        // Relies on the call above having already written the "phone" name. The value must follow
        // it before endObject.
        booleanAdapter.toJson(writer, value.showPhone)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ConsentV3Response.Config.Promotional)"
    }
}
