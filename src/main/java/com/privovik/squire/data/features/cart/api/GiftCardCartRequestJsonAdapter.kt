/*
 * Reads and writes GiftCardCartRequest JSON. fromJson tracks in mask whether giftCardCode arrived.
 * If it did, the plain constructor is called. If not, the Kotlin default-arguments constructor is
 * called by reflection so the declared default applies, and that constructor is cached in
 * constructorRef. toJson always writes the giftCardCode key, including when it is null.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.io.IOException
import java.lang.reflect.Constructor

class GiftCardCartRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GiftCardCartRequest>() {
    private val options = JsonReader.Options.of("giftCardCode")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "giftCardCode")

    /**
     * Volatile makes a constructor found on one thread visible to other threads; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<GiftCardCartRequest>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GiftCardCartRequest {
        var giftCardCode: String? = null
        // A set bit marks a property that was absent and keeps its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    giftCardCode = stringAdapter.fromJson(reader)
                    // Clearing bit 0 turns mask from -1 into -2.
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -2 means every property was read, so no default is needed.
        if (mask == -2) {
            return GiftCardCartRequest(giftCardCode = giftCardCode)
        }
        val localConstructor: Constructor<GiftCardCartRequest> = constructorRef
            ?: GiftCardCartRequest::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // When the key is absent, mask is still -1, so the constructor substitutes the declared
        // default for giftCardCode; the trailing null fills the marker parameter.
        return localConstructor.newInstance(giftCardCode, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: GiftCardCartRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("giftCardCode")
        stringAdapter.toJson(writer, value.giftCardCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GiftCardCartRequest)"
}
