/*
 * Reads and writes the top-level consent response as a JSON object. The "showPrompt" key maps to
 * config, and the nested object is delegated to the Config adapter that Moshi supplies. customerId
 * goes through Moshi's String adapter and may be null. Unknown keys are skipped. A missing or null
 * "showPrompt" stops parsing with an error.
 */
package com.privovik.squire.data.features.consent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ConsentV3ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentV3Response>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "showPrompt",
        "customerId"
    )
    /**
     * The third argument is the property name that Moshi reports when this adapter fails.
     */
    private val configAdapter: JsonAdapter<ConsentV3Response.Config> =
        moshi.adapter(ConsentV3Response.Config::class.java, emptySet(), "config")
    private val customerIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customerId")

    override fun fromJson(reader: JsonReader): ConsentV3Response {
        reader.beginObject()
        var config: ConsentV3Response.Config? = null
        var customerId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "showPrompt" throws at once and names both the property and the
                // key.
                0 -> config = this.configAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "config",
                    "showPrompt",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // customerId accepts null, and it stays null if the key never appears.
                1 -> customerId = this.customerIdAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only after the whole object is consumed can absence be detected. A missing "showPrompt"
        // then throws, while a missing customerId yields null.
        return ConsentV3Response(
            config ?: throw Util.missingProperty("config", "showPrompt", reader),
            customerId
        )
    }

    override fun toJson(writer: JsonWriter, value: ConsentV3Response?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showPrompt")
        this.configAdapter.toJson(writer, value.config)
        writer.name("customerId")
        // customerId is passed even when null, so its output depends on that adapter and the
        // writer's settings.
        this.customerIdAdapter.toJson(writer, value.customerId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ConsentV3Response)"
    }
}
