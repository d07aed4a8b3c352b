/*
 * Reads and writes PromoCodeCartRequest JSON. fromJson records in mask whether promoCode was
 * present. If it was, the plain constructor is used. If not, the Kotlin default-arguments
 * constructor is invoked by reflection so the declared default applies, and the lookup is cached
 * in constructorRef. toJson always writes the promoCode key, including a null value.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.io.IOException
import java.lang.reflect.Constructor

class PromoCodeCartRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromoCodeCartRequest>() {
    private val options = JsonReader.Options.of("promoCode")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "promoCode")

    /**
     * Volatile lets a constructor cached by one thread be seen by other threads; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PromoCodeCartRequest>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PromoCodeCartRequest {
        var promoCode: String? = null
        // A set bit marks a property that was absent and keeps its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    promoCode = stringAdapter.fromJson(reader)
                    // Clearing bit 0 turns mask from -1 into -2 once promoCode has been read.
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -2 means promoCode was read, so the direct constructor is enough.
        if (mask == -2) {
            return PromoCodeCartRequest(promoCode = promoCode)
        }
        val localConstructor: Constructor<PromoCodeCartRequest> = constructorRef
            ?: PromoCodeCartRequest::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // A mask of -1 tells the constructor to use the default for promoCode; the final null
        // fills the marker parameter.
        return localConstructor.newInstance(promoCode, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PromoCodeCartRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promoCode")
        stringAdapter.toJson(writer, value.promoCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromoCodeCartRequest)"
}
