/*
 * Converts the promotional part of a consent update request to and from a JSON object with
 * optional, nullable boolean "email" and "phone" fields. fromJson notes in a bit mask which fields
 * appeared. If both appeared, it calls the primary constructor. If not, it passes the mask to a
 * reflected defaults constructor, which is cached in a volatile field for later calls. toJson
 * always writes both names.
 */
package com.privovik.squire.data.features.consent.api

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ConsentUpdateRequest_PromotionalJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentUpdateRequest.Promotional>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email", "phone")

    /**
     * Uses the boxed Boolean type, so a JSON null reads as null instead of failing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "email")

    /**
     * Caches the looked-up constructor. Two threads may both look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<ConsentUpdateRequest.Promotional>? = null

    override fun fromJson(reader: JsonReader): ConsentUpdateRequest.Promotional {
        reader.beginObject()
        var phone: Boolean? = null
        var emailUpd: Boolean? = null
        // A set bit marks a property that has not been read yet, and the mask starts with every
        // bit set.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    emailUpd = booleanAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    phone = booleanAdapter.fromJson(reader)
                    mask = mask and -3
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 for email and bit 1 for phone gives -1 & -2 & -3 = -4. If only email was
        // read, the mask is -2, so the constructor fills phone with its default.
        val promotional = if (mask == -4) {
            // Both properties were read, so the primary constructor can be used.
            ConsentUpdateRequest.Promotional(emailUpd, phone)
        } else {
            val local = constructorRef ?: ConsentUpdateRequest.Promotional::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            local.newInstance(emailUpd, phone, mask, null)
        }
        return promotional
    }

    override fun toJson(writer: JsonWriter, value: ConsentUpdateRequest.Promotional?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        booleanAdapter.toJson(writer, value.email)
        writer.name("phone")
        booleanAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ConsentUpdateRequest.Promotional)"
    }
}
