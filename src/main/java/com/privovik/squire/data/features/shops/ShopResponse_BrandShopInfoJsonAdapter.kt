/*
 * Converts the brand shop info JSON object, whose only key is overrideBookingLink, to
 * ShopResponse.BrandShopInfo and back. When the key is present, its value, null included, is
 * passed to the regular constructor. When the key is absent, a reflected constructor taking a mask
 * supplies the property's default, and that constructor is cached after its first use.
 */
package com.privovik.squire.data.features.shops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopResponse_BrandShopInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ShopResponse.BrandShopInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("overrideBookingLink")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "overrideBookingLink")

    /**
     * Set on the first read without overrideBookingLink; being volatile, a value stored on one
     * thread is seen by later reads on others.
     */
    @Volatile private var constructorRef: Constructor<ShopResponse.BrandShopInfo>? = null

    override fun fromJson(reader: JsonReader): ShopResponse.BrandShopInfo {
        var overrideBookingLink: String? = null
        // Bit 0 stands for overrideBookingLink, and a set bit asks the synthetic constructor for
        // its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val idx = reader.selectName(options)
            when (idx) {
                // Clearing bit 0 turns -1 into -2. An explicit JSON null still counts as present,
                // so it is kept instead of being replaced by the default.
                0 -> { overrideBookingLink = stringAdapter.fromJson(reader); mask = mask and 1.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -2 means the key was seen, so its value, possibly null, goes straight to the
        // constructor.
        if (mask == -2) {
            return ShopResponse.BrandShopInfo(overrideBookingLink)
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The types are the String parameter, a primitive int mask and the marker class, which
            // must match the synthetic constructor's signature.
            localConstructor = ShopResponse.BrandShopInfo::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // The mask here is -1, with bit 0 set, so the constructor uses its default and ignores the
        // null passed for overrideBookingLink.
        return localConstructor!!.newInstance(overrideBookingLink, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ShopResponse.BrandShopInfo?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("overrideBookingLink"); stringAdapter.toJson(writer, value.overrideBookingLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShopResponse.BrandShopInfo)"
}
