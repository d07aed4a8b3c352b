/*
 * Converts UpdateCustomerRequest to and from a JSON object with firstName and lastName keys, using
 * one shared String adapter for both fields. Reading accepts a missing or null value for either
 * key and passes it on as null. Writing always emits both names, firstName first.
 */
package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UpdateCustomerRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateCustomerRequest>() {
    /**
     * The key order fixes the indexes selectName returns: 0 is firstName and 1 is lastName, and
     * the when branches below rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName",
    )

    override fun fromJson(reader: JsonReader): UpdateCustomerRequest {
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key matching neither option yields -1, so its name and value are both skipped. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader)
                1 -> lastName = stringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UpdateCustomerRequest(
            firstName = firstName,
            lastName = lastName,
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateCustomerRequest?) {
        // A null request is rejected here, so a caller that must write JSON null has to wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateCustomerRequest)"
}
