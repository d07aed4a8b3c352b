/*
 * Converts between JSON objects and BrandResponse through Moshi, taking each property's adapter
 * from the Moshi instance at construction. Reading gathers values into nullable locals in whatever
 * order keys arrive, then checks that id, name and currency appeared before building the object.
 * Writing emits the seven keys in one fixed order.
 */
package com.privovik.squire.data.features.shops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.util.Currency

class BrandResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrandResponse>() {
    /**
     * selectName returns an index into this list, and the branches in fromJson rely on that order;
     * reordering it would send keys to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "instagram", "email", "currency", "shops")
    /**
     * Shared by id and name; the last argument only labels the adapter in error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by description, instagram and email, none of which is checked for null afterwards.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * Looked up when this adapter is built, so the Moshi instance must be able to supply one for
     * java.util.Currency at that point.
     */
    private val currencyAdapter: JsonAdapter<Currency> =
        moshi.adapter(Currency::class.java, emptySet(), "currency")
    /**
     * The parameterized List type makes each element decode as ShopResponse; an absent shops key
     * leaves the list null.
     */
    private val shopsAdapter: JsonAdapter<List<ShopResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShopResponse::class.java), emptySet(), "shops")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): BrandResponse {
        // Locals start null so that a key never seen can be detected after the loop; a repeated
        // key overwrites the earlier value.
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var instagram: String? = null
        var email: String? = null
        var currency: Currency? = null
        var shops: List<ShopResponse>? =  null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key present with a JSON null is rejected here as unexpectedNull, unlike
                    // the missingProperty error raised after the loop when the key never appears.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> instagram = nullableStringAdapter.fromJson(reader)
                4 -> email = nullableStringAdapter.fromJson(reader)
                5 -> {
                    currency = currencyAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
                6 -> {
                    shops = shopsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is skipped, including any nested object or array, so the
                    // reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in the order id, name, currency, so input holding only a name fails on id
        // first.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader)
        }
        return BrandResponse(
            id = id,
            name = name,
            description = description,
            instagram = instagram,
            email = email,
            currency = currency,
            shops = shops
        )
    }

    /**
     * Null input throws instead of writing a JSON null; callers wanting nulls must use the
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: BrandResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order whatever order they had when read.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("instagram")
        nullableStringAdapter.toJson(writer, value_.instagram)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.name("shops")
        shopsAdapter.toJson(writer, value_.shops)
        writer.endObject()
    }

    /**
     * 42 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BrandResponse").append(')')
    }
}
