/*
 * Converts CartCheckoutRequest.Customer to and from a JSON object with four required string
 * fields, all handled by one shared String adapter. fromJson collects values by key into nullable
 * locals and builds the customer only once the object ends, so every field must appear with a
 * non-null value; toJson writes the fields in declaration order.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Objects

class CartCheckoutRequest_CustomerJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartCheckoutRequest.Customer>() {

    /**
     * The when branches in fromJson rely on this order: firstName is 0, lastName 1, phone 2, email
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName", "lastName", "phone", "email"
    )

    /**
     * The same adapter is reused for all four fields.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "firstName"
    )

    override fun fromJson(reader: JsonReader): CartCheckoutRequest.Customer {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with null, as in {"firstName":null}, fails here at the
                // reader's current path instead of being treated as absent.
                0 -> firstName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstName",
                        "firstName",
                        reader
                    )

                1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lastName",
                    "lastName",
                    reader
                )

                2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phone",
                    "phone",
                    reader
                )

                3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email",
                    "email",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are consumed whole, nested values included, so parsing
                    // goes on with the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen leave their local null, so {"firstName":"A","lastName":"B","phone":"1"}
        // reaches this point and throws missingProperty for email.
        return CartCheckoutRequest.Customer(
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CartCheckoutRequest.Customer?) {
        // A null customer throws here instead of being written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value!!.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartCheckoutRequest.Customer)"
}
