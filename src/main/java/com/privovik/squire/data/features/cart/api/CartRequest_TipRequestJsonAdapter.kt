/*
 * Converts a tip request between JSON and CartRequest.TipRequest, whose three fields are all
 * nullable. fromJson tracks in a mask which of amount and tipPercentage appeared. When both did,
 * the constructor is called directly; otherwise a cached reflective defaults constructor lets the
 * missing ones take their declared defaults. A key that is present with JSON null therefore passes
 * null, while an absent key gets the default.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CartRequest_TipRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CartRequest.TipRequest>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("barberId", "amount", "tipPercentage")

    @JvmField
    val barberIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "barberId")

    @JvmField
    val amountAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "amount")

    @JvmField
    val tipPercentageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "tipPercentage")

    /**
     * Cached after the first reflective lookup and reused by later calls; volatile so the stored
     * reference is visible across threads.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<CartRequest.TipRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CartRequest.TipRequest)"

    override fun fromJson(reader: JsonReader): CartRequest.TipRequest {
        var barberId: String? = null
        var amount: Long? = null
        var tipPercentage: Int? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // barberId clears no mask bit and is passed exactly as read, which is null
                    // when the key is absent.
                    barberId = barberIdAdapter.fromJson(reader)
                }
                1 -> {
                    amount = amountAdapter.fromJson(reader)
                    mask = mask and (0x2.inv().toInt())
                }
                2 -> {
                    tipPercentage = tipPercentageAdapter.fromJson(reader)
                    mask = mask and (0x4.inv().toInt())
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared. For example, {"barberId":"b"} leaves mask at -1, so
        // amount and tipPercentage fall back to their defaults, while
        // {"amount":null,"tipPercentage":10} gives -7 and a direct call with amount null.
        return if (mask == -7) {
            // All parameters with defaults are set, invoke the constructor directly
            CartRequest.TipRequest(
                    barberId = barberId,
                    amount = amount,
                    tipPercentage = tipPercentage
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CartRequest.TipRequest> =
                this.constructorRef ?: CartRequest.TipRequest::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing mask and null fill the synthetic constructor's bit-mask and marker
            // parameters.
            localConstructor.newInstance(
                barberId,
                amount,
                tipPercentage,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CartRequest.TipRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("barberId")
        barberIdAdapter.toJson(writer, value.barberId)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("tipPercentage")
        tipPercentageAdapter.toJson(writer, value.tipPercentage)
        writer.endObject()
    }
}
