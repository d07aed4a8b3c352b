/*
 * Reads and writes CartCheckoutRequest as a JSON object through Moshi, and takes the adapter for
 * the nested customer from the Moshi instance. fromJson walks the keys once, stores each known
 * value in a local, and builds the request only after the object closes; toJson writes the four
 * keys in a fixed order.
 */
package com.privovik.squire.data.features.cart.api

import app.navigation.PromoCodeScreenFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Objects

class CartCheckoutRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartCheckoutRequest>() {

    /**
     * Key order matters: selectName returns the position in this list, and the when in fromJson
     * maps that position back to a property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerId",
        "customer",
        "isReservation",
        "isBookNoPay"
    )

    private val stringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "customerId"
    )

    private val customerAdapter = moshi.adapter<CartCheckoutRequest.Customer?>(
        CartCheckoutRequest.Customer::class.java, emptySet(), "customer"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isReservation"
    )

    override fun fromJson(reader: JsonReader): CartCheckoutRequest {
        reader.beginObject()
        var customerId: String? = null
        var customer: CartCheckoutRequest.Customer? = null
        var isReservation: Boolean? = null
        var isBookNoPay: Boolean? = null
        // For {"customerId":"c1","isReservation":true,"isBookNoPay":false,"x":1}, the first three
        // keys land in their locals, while x gets -1 and is skipped; a repeated key keeps its last
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customerId = stringAdapter.fromJson(reader)

                1 -> customer = customerAdapter.fromJson(reader)

                // An explicit null for either flag fails at once, while a flag that is left out
                // fails only after endObject, through missingProperty below.
                2 -> isReservation =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isReservation",
                        "isReservation",
                        reader
                    )

                3 -> isBookNoPay =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isBookNoPay",
                        "isBookNoPay",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartCheckoutRequest(
            customerId = customerId,
            customer = customer,
            isReservation = isReservation ?: throw Util.missingProperty(
                "isReservation",
                "isReservation",
                reader
            ),
            isBookNoPay = isBookNoPay ?: throw Util.missingProperty(
                "isBookNoPay",
                "isBookNoPay",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: CartCheckoutRequest?) {
        // A null request throws here instead of being written as JSON null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("customerId")
        stringAdapter.toJson(writer, value!!.customerId)
        writer.name("customer")
        customerAdapter.toJson(writer, value.customer)
        writer.name("isReservation")
        PromoCodeScreenFactory.writeFlaggedEntry(
            value.isReservation,
            booleanAdapter,
            writer,
            "isBookNoPay"
        )
        // The isBookNoPay value is written right after the writeFlaggedEntry call, so that call
        // sits between the isReservation name and this value.
        booleanAdapter.toJson(writer, value.isBookNoPay)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartCheckoutRequest)"
}
