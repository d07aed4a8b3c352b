/*
 * Converts a cart payment request between JSON and CartRequest.PaymentRequest using Moshi's
 * streaming reader and writer. fromJson matches each key by its index in options, reads the value
 * through a delegate adapter for its type, and records in a bit mask which defaulted parameters
 * appeared. When all of them appeared, the Kotlin constructor is called directly; otherwise a
 * cached reflective constructor receives the mask so that absent values take their declared
 * defaults. toJson writes all five keys in a fixed order.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class CartRequest_PaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CartRequest.PaymentRequest>() {
    /**
     * Indexes 0 to 4 here are the branch numbers in fromJson's when, so reordering these names
     * means renumbering those branches and their mask bits.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("type", "amount",
    "paymentToken", "paymentCardId", "isGooglePay")

    @JvmField
    val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    @JvmField
    val amountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "amount")

    /**
     * Shared by paymentToken and paymentCardId, so both fields accept JSON null.
     */
    @JvmField
    val optionalStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "paymentToken")

    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isGooglePay")

    /**
     * Set by the first fromJson call that needs the defaults constructor and reused afterwards;
     * volatile so other threads see the stored reference, and a race only repeats the lookup.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<CartRequest.PaymentRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CartRequest.PaymentRequest)"

    override fun fromJson(reader: JsonReader): CartRequest.PaymentRequest {
        var type: String? = null
        var amount: Long? = null
        var paymentToken: String? = null
        var paymentCardId: String? = null
        var isGooglePay: Boolean = false
        reader.beginObject()
        // A set bit marks a parameter to be left at its default; bit n belongs to constructor
        // parameter n, and each branch clears its bit once that key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                            reader)
                    mask = mask and (0x1.inv().toInt())
                }
                1 -> {
                    // amount clears no mask bit, so bit 1 always stays set; an absent amount is
                    // caught by missingProperty when the object is built, not by the mask.
                    amount = amountAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount",
                            reader)
                }
                2 -> {
                    paymentToken = optionalStringAdapter.fromJson(reader)
                    mask = mask and (0x4.inv().toInt())
                }
                3 -> {
                    paymentCardId = optionalStringAdapter.fromJson(reader)
                    mask = mask and (0x8.inv().toInt())
                }
                4 -> {
                    isGooglePay = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isGooglePay", "isGooglePay", reader)
                    mask = mask and (0x10.inv().toInt())
                }
            }
        }
        reader.endObject()
        // -30 is -1 with bits 0, 2, 3 and 4 cleared, meaning type, paymentToken, paymentCardId and
        // isGooglePay were all read. A body holding only type and amount leaves mask at -2, so the
        // reflective path runs.
        return if (mask == -30) {
            // All parameters with defaults are set, invoke the constructor directly
            CartRequest.PaymentRequest(
                    type = type as String,
                    amount = amount ?: throw missingProperty("amount", "amount", reader),
                paymentToken = paymentToken,
                    paymentCardId = paymentCardId,
                    isGooglePay = isGooglePay
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CartRequest.PaymentRequest> =
                this.constructorRef ?: CartRequest.PaymentRequest::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask and a null marker; type
            // may be null here, because its still-set bit tells the constructor to use the default
            // instead.
            localConstructor.newInstance(
                type,
                    amount ?: throw missingProperty("amount", "amount", reader),
                paymentToken,
                paymentCardId,
                    isGooglePay,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CartRequest.PaymentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("paymentToken")
        optionalStringAdapter.toJson(writer, value.paymentToken)
        writer.name("paymentCardId")
        optionalStringAdapter.toJson(writer, value.paymentCardId)
        writer.name("isGooglePay")
        booleanAdapter.toJson(writer, value.isGooglePay)
        writer.endObject()
    }
}
