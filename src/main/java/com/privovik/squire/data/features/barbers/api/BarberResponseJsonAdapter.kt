/*
 * Converts BarberResponse to and from JSON with Moshi, one field at a time. The constructor
 * fetches one delegate adapter per value type from the given Moshi once, and both directions reuse
 * them; several fields share the String, Boolean and Long adapters. fromJson gathers each field
 * into a nullable local, then checks the required ones before calling the constructor, so a parse
 * either yields a complete object or throws. toJson writes the keys in the same order as the
 * options list.
 */
package com.privovik.squire.data.features.barbers.api

import com.privovik.squire.data.features.common.PhotoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class BarberResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BarberResponse>() {
    /**
     * The position of each key here is the index selectName returns, and the when branches depend
     * on it. For example, "shop" is 6 and goes to shopResponseAdapter, and "advanceBookMins" is 9
     * and fills advanceCancelMinutes. Adding or reordering a key means renumbering those branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName", "photos", "instagram", "requirePasscode", "shop", "order", "allowMultipleServices", "advanceBookMins", "advanceBookDays", "tipEnabled", "canCustomerCancel", "bookNoPay")

    /**
     * Shared by id, firstName and lastName; a JSON null comes back as null, which is why each of
     * those branches checks the result at once.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Reads a JSON array into a list, with each element handled by the adapter Moshi supplies for
     * PhotoResponse.
     */
    val photosAdapter: JsonAdapter<List<PhotoResponse>> = moshi.adapter<List<PhotoResponse>>(Types.newParameterizedType(MutableList::class.java, PhotoResponse::class.java), emptySet(), "photos")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "instagramNickName")

    /**
     * Boolean::class.javaObjectType asks for the boxed Boolean, so a JSON null yields null instead
     * of an error; five optional flags share this adapter.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requirePasscode")

    val shopResponseAdapter: JsonAdapter<BarberResponse.InnerShopResponse> = moshi.adapter(BarberResponse.InnerShopResponse::class.java, emptySet(), "shopResponse")

    /**
     * Looked up with the primitive long type; it serves both order and advanceBookMins.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "order")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "advanceBookDays")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "BarberResponse" + ")"
    }

    /**
     * A JSON null in a required key throws at once via unexpectedNull. A required key that never
     * appears throws via missingProperty after the whole object is read. For
     * {"id":"7","firstName":"A","lastName":"B","photos":[],"shop":{...},"order":2,"advanceBookMins":30,"advanceBookDays":14}
     * the five flags and instagramNickName stay null and the rest reaches the constructor.
     */
    override fun fromJson(reader: JsonReader): BarberResponse {

        reader.beginObject()

        // Null marks a key not yet seen; if a key repeats, the later value overwrites the earlier
        // one.
        var id:String? = null

        var firstName:String? = null

        var lastName:String? = null

        var photos:List<PhotoResponse>? = null

        var instagramNickName:String? = null

        var requirePasscode:Boolean? = null

        var shopResponse:BarberResponse.InnerShopResponse? = null

        var order:Long? = null

        var allowMultipleServices:Boolean? = null

        var advanceCancelMinutes:Long? = null

        var advanceBookDays:Int? = null

        var tipEnabled:Boolean? = null

        var canCustomerCancel:Boolean? = null

        var bookNoPay:Boolean? = null

        while (reader.hasNext()) {
            // selectName compares the next key with options and returns its index, or -1 without
            // consuming the name.
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // An unknown key is skipped with its whole value, so extra fields in the
                    // payload are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "firstName", reader)
                    }
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastName", reader)
                    }
                }
                3 -> {
                    photos = photosAdapter.fromJson(reader)
                    if (photos == null) {
                        throw Util.unexpectedNull("photos", "photos", reader)
                    }
                }
                // Optional: an absent key and an explicit null both leave null here, so callers
                // cannot tell them apart.
                4 -> instagramNickName = nullableStringAdapter.fromJson(reader)
                5 -> requirePasscode = nullableBooleanAdapter.fromJson(reader)
                6 -> {
                    shopResponse = shopResponseAdapter.fromJson(reader)
                    if (shopResponse == null) {
                        throw Util.unexpectedNull("shopResponse", "shop", reader)
                    }
                }
                7 -> {
                    order = longAdapter.fromJson(reader)
                    if (order == null) {
                        throw Util.unexpectedNull("order", "order", reader)
                    }
                }
                8 -> allowMultipleServices = nullableBooleanAdapter.fromJson(reader)
                9 -> {
                    advanceCancelMinutes = longAdapter.fromJson(reader)
                    if (advanceCancelMinutes == null) {
                        throw Util.unexpectedNull("advanceCancelMinutes", "advanceBookMins", reader)
                    }
                }
                10 -> {
                    advanceBookDays = intAdapter.fromJson(reader)
                    if (advanceBookDays == null) {
                        throw Util.unexpectedNull("advanceBookDays", "advanceBookDays", reader)
                    }
                }
                11 -> tipEnabled = nullableBooleanAdapter.fromJson(reader)
                12 -> canCustomerCancel = nullableBooleanAdapter.fromJson(reader)
                13 -> bookNoPay = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // After the closing brace, each non-null constructor parameter is checked. The exception
        // names both the Kotlin property and the JSON key, for example advanceCancelMinutes and
        // advanceBookMins.
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (firstName == null) {
            throw Util.missingProperty("firstName", "firstName", reader)
        }
        if (lastName == null) {
            throw Util.missingProperty("lastName", "lastName", reader)
        }
        if (photos == null) {
            throw Util.missingProperty("photos", "photos", reader)
        }
        if (shopResponse == null) {
            throw Util.missingProperty("shopResponse", "shop", reader)
        }
        if (order == null) {
            throw Util.missingProperty("order", "order", reader)
        }
        if (advanceCancelMinutes == null) {
            throw Util.missingProperty("advanceCancelMinutes", "advanceBookMins", reader)
        }
        if (advanceBookDays == null) {
            throw Util.missingProperty("advanceBookDays", "advanceBookDays", reader)
        }
        // Arguments follow the constructor's parameter order; the checks above let Kotlin
        // smart-cast each required local to non-null.
        return BarberResponse(id, firstName, lastName, photos, instagramNickName, requirePasscode, shopResponse, order, allowMultipleServices, advanceCancelMinutes, advanceBookDays, tipEnabled, canCustomerCancel, bookNoPay)
    }

    /**
     * Rejects a null barber outright. Keys go out under their JSON names, so advanceCancelMinutes
     * is written as advanceBookMins and shopResponse as shop.
     */
    override fun toJson(writer: JsonWriter, barberResponse: BarberResponse?) {
        if (barberResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, barberResponse.id)
        writer.name("firstName")
        stringAdapter.toJson(writer, barberResponse.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, barberResponse.lastName)
        writer.name("photos")
        photosAdapter.toJson(writer, barberResponse.photos)
        writer.name("instagram")
        // A null optional is passed to the writer as a null value; whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, barberResponse.instagramNickName)
        writer.name("requirePasscode")
        nullableBooleanAdapter.toJson(writer, barberResponse.requirePasscode)
        writer.name("shop")
        shopResponseAdapter.toJson(writer, barberResponse.shopResponse)
        writer.name("order")
        // Boxed to match the JsonAdapter<Long> type of the primitive long adapter.
        longAdapter.toJson(writer, java.lang.Long.valueOf(barberResponse.order))
        writer.name("allowMultipleServices")
        nullableBooleanAdapter.toJson(writer, barberResponse.allowMultipleServices)
        writer.name("advanceBookMins")
        longAdapter.toJson(writer, java.lang.Long.valueOf(barberResponse.advanceCancelMinutes))
        writer.name("advanceBookDays")
        intAdapter.toJson(writer, Integer.valueOf(barberResponse.advanceBookDays))
        writer.name("tipEnabled")
        nullableBooleanAdapter.toJson(writer, barberResponse.tipEnabled)
        writer.name("canCustomerCancel")
        nullableBooleanAdapter.toJson(writer, barberResponse.canCustomerCancel)
        writer.name("bookNoPay")
        nullableBooleanAdapter.toJson(writer, barberResponse.bookNoPay)
        writer.endObject()

    }
}
