/*
 * Converts between JSON objects and HomeShopsResponse, reading keys in any order into locals and
 * building the object after the closing brace is consumed. Only message is required; brand and
 * shops may be absent. The nested brand goes through whatever BrandResponse adapter the Moshi
 * instance supplies, so that adapter's own required-field rules apply inside it.
 */
package com.privovik.squire.data.features.shops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class HomeShopsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomeShopsResponse>() {
    /**
     * Positions 0, 1 and 2 match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "brand", "shops")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * No null check follows its reads, so whatever it returns for brand, null included, is kept.
     */
    private val brandResponseAdapter: JsonAdapter<BrandResponse?> =
        moshi.adapter(BrandResponse::class.java, emptySet(), "brand")
    private val shopsAdapter: JsonAdapter<List<ShopResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShopResponse::class.java), emptySet(), "shops")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): HomeShopsResponse {
        var message: String? = null
        var brand: BrandResponse? = null
        var shops: List<ShopResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                1 -> {
                    brand = brandResponseAdapter.fromJson(reader)
                }
                2 -> {
                    shops = shopsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped along with their whole values, so a reply with
                    // extra fields still parses.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only message is checked: a reply with just shops fails here, while one with just message
        // yields brand and shops both null.
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        return HomeShopsResponse(
            message = message,
            brand = brand,
            shops = shops
        )
    }

    /**
     * Null input throws rather than writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: HomeShopsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out as message, brand, shops regardless of input order.
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("brand")
        brandResponseAdapter.toJson(writer, value_.brand)
        writer.name("shops")
        shopsAdapter.toJson(writer, value_.shops)
        writer.endObject()
    }

    /**
     * 45 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("HomeShopsResponse")
        append(')')
    }
}
