/*
 * Reads and writes a barber object nested in cart items. fromJson stores the JSON key
 * advanceBookMins in the Kotlin property advanceCancelMinutes, which is why the error helpers get
 * two different names for it, and toJson writes it back under advanceBookMins. id, firstName,
 * lastName, photos, order, advanceBookMins and advanceBookDays are required. The four boolean
 * flags are optional and stay null when absent or null. A few shared adapters serve all fields of
 * the same type.
 */
package com.privovik.squire.data.features.cart.api

import com.privovik.squire.data.features.cart.api.CartResponse.Barber
import com.privovik.squire.data.features.common.PhotoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CartResponse_BarberJsonAdapter(moshi: Moshi) : JsonAdapter<Barber>() {
  /**
   * selectName returns indices 0 to 10 in this order, so the branches below depend on it.
   * advanceBookMins sits at index 6.
   */
  private val options = JsonReader.Options.of("id", "firstName", "lastName", "photos",
      "order", "allowMultipleServices", "advanceBookMins", "advanceBookDays", "tipEnabled",
      "canCustomerCancel", "bookNoPay")

  /**
   * Serves id, firstName and lastName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "id")
  private val photosAdapter: JsonAdapter<List<PhotoResponse>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, PhotoResponse::class.java),
          emptySet(), "photos")
  /**
   * Serves both order and advanceBookMins, so a change here affects both.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.javaPrimitiveType, emptySet(), "order")
  /**
   * Requested for the boxed Boolean type and shared by allowMultipleServices, tipEnabled,
   * canCustomerCancel and bookNoPay. Their branches keep whatever it returns, null included.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "allowMultipleServices")
  private val advanceBookDaysAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "advanceBookDays")

  override fun fromJson(reader: JsonReader): Barber {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var photos: List<PhotoResponse>? = null
    var order: Long? = null
    var allowMultipleServices: Boolean? = null
    // Holds the value read from the JSON key advanceBookMins.
    var advanceCancelMinutes: Long? = null
    var advanceBookDays: Int? = null
    var tipEnabled: Boolean? = null
    var canCustomerCancel: Boolean? = null
    var bookNoPay: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader)
          if (firstName == null) {
            throw unexpectedNull("firstName", "firstName", reader)
          }
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader)
          if (lastName == null) {
            throw unexpectedNull("lastName", "lastName", reader)
          }
        }
        3 -> {
          photos = photosAdapter.fromJson(reader)
          if (photos == null) {
            throw unexpectedNull("photos", "photos", reader)
          }
        }
        4 -> {
          order = longAdapter.fromJson(reader)
          if (order == null) {
            throw unexpectedNull("order", "order", reader)
          }
        }
        // Optional flag with no null check, unlike the required fields around it.
        5 -> allowMultipleServices = booleanAdapter.fromJson(reader)
        6 -> {
          advanceCancelMinutes = longAdapter.fromJson(reader)
          if (advanceCancelMinutes == null) {
            // The first argument is the Kotlin property name and the second is the JSON key, so
            // the error names both.
            throw unexpectedNull("advanceCancelMinutes", "advanceBookMins", reader)
          }
        }
        7 -> {
          advanceBookDays = advanceBookDaysAdapter.fromJson(reader)
          if (advanceBookDays == null) {
            throw unexpectedNull("advanceBookDays", "advanceBookDays", reader)
          }
        }
        8 -> tipEnabled = booleanAdapter.fromJson(reader)
        9 -> canCustomerCancel = booleanAdapter.fromJson(reader)
        10 -> bookNoPay = booleanAdapter.fromJson(reader)
        -1 -> {
          // Keys outside options are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in declared order, and only the first missing one is reported.
    // For example, an object with only id, firstName and lastName fails on photos.
    if (id == null) {
      throw missingProperty("id", "id", reader)
    } else if (firstName == null) {
      throw missingProperty("firstName", "firstName", reader)
    } else if (lastName == null) {
      throw missingProperty("lastName", "lastName", reader)
    } else if (photos == null) {
      throw missingProperty("photos", "photos", reader)
    } else if (order == null) {
      throw missingProperty("order", "order", reader)
    } else if (advanceCancelMinutes == null) {
      throw missingProperty("advanceCancelMinutes", "advanceBookMins", reader)
    } else if (advanceBookDays == null) {
      throw missingProperty("advanceBookDays", "advanceBookDays", reader)
    } else {
      // The optional flags pass through as read, so an absent flag becomes null in the Barber.
      return Barber(
          id = id, firstName = firstName, lastName = lastName, photos = photos, order = order,
          allowMultipleServices = allowMultipleServices, advanceCancelMinutes = advanceCancelMinutes,
          advanceBookDays = advanceBookDays, tipEnabled = tipEnabled, canCustomerCancel = canCustomerCancel,
          bookNoPay = bookNoPay
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Barber?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("photos")
    photosAdapter.toJson(writer, value.photos)
    writer.name("order")
    longAdapter.toJson(writer, value.order)
    writer.name("allowMultipleServices")
    booleanAdapter.toJson(writer, value.allowMultipleServices)
    // The property is written under advanceBookMins, the same key fromJson reads, so a round trip
    // keeps its value.
    writer.name("advanceBookMins")
    longAdapter.toJson(writer, value.advanceCancelMinutes)
    writer.name("advanceBookDays")
    advanceBookDaysAdapter.toJson(writer, value.advanceBookDays)
    writer.name("tipEnabled")
    booleanAdapter.toJson(writer, value.tipEnabled)
    writer.name("canCustomerCancel")
    booleanAdapter.toJson(writer, value.canCustomerCancel)
    writer.name("bookNoPay")
    booleanAdapter.toJson(writer, value.bookNoPay)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Barber)"
}
