/*
 * Converts a cart payment between JSON objects and Payment values. fromJson maps each key to an
 * index through options and hands its value to one of three adapters, which are fetched once from
 * the Moshi instance when the adapter is built. type and amount must be present and non-null,
 * while giftCard may be absent or null. toJson writes all three keys in a fixed order.
 */
package com.privovik.squire.data.features.cart.api

import com.privovik.squire.data.features.cart.api.CartResponse.GiftCard
import com.privovik.squire.data.features.cart.api.CartResponse.Payment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.io.IOException

class CartResponse_PaymentJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartResponse.Payment>() {
    /**
     * The order here must match the when branches in fromJson: 0 is type, 1 is amount and 2 is
     * giftCard.
     */
    private val options = JsonReader.Options.of("type", "amount", "giftCard")

    private val typeAdapter = moshi.adapter<Payment.PaymentType2>(
        Payment.PaymentType2::class.java, emptySet(), "type"
    )

    private val amountAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "amount")

    private val giftCardAdapter = moshi.adapter<GiftCard?>(
        GiftCard::class.java,
        emptySet(), "giftCard"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Payment {
        var type: Payment.PaymentType2? = null
        var amount: Long? = null
        var giftCard: GiftCard? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for type fails at once, and the error names the JSON
                    // key.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }
                1 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount", "amount", reader
                    )
                }
                2 -> giftCard = giftCardAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched key unconsumed, so the name and then its
                    // value are both skipped; otherwise the value would be read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites the earlier value, and a missing type or amount throws only
        // after the whole object has been read.
        return Payment(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            giftCard = giftCard
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Payment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("giftCard")
        // The key is written before the value, so giftCard appears in the output even when it is
        // null.
        giftCardAdapter.toJson(writer, value.giftCard)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Payment)"
}
