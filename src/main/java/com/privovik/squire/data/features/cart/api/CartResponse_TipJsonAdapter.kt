/*
 * Converts a cart tip between JSON and Tip values, matching keys by index in options and passing
 * each value to a boxed Int adapter or a Long adapter. amount is required and must not be null.
 * percentage may be null or absent, and then it stays null. Unknown keys are skipped, and toJson
 * always writes both keys.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.io.IOException

class CartResponse_TipJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartResponse.Tip>() {
    private val options = JsonReader.Options.of("percentage", "amount")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter so that percentage can hold null.
     */
    private val percentageAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "percentage"
    )

    private val amountAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "amount")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CartResponse.Tip {
        var percentage: Int? = null
        var amount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike amount, a JSON null here is accepted and leaves percentage null.
                0 -> percentage = percentageAdapter.fromJson(reader)
                1 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount", "amount", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"amount": 500} gives Tip(percentage = null, amount = 500), while
        // {"percentage": 15} throws because amount is missing.
        return CartResponse.Tip(
            percentage = percentage,
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CartResponse.Tip?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percentage")
        percentageAdapter.toJson(writer, value.percentage)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Tip)"
}
