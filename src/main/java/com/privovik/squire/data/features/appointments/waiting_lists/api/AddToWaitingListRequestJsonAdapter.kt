/*
 * Converts `AddToWaitingListRequest` to and from JSON with Moshi. The field adapters are built
 * once from the given `Moshi` and shared by both directions. `fromJson` reads keys in any order
 * and stores each in a local variable. It rejects an explicit null for a required field as soon as
 * it reads it, and after the object closes it rejects any required field that never appeared.
 * `toJson` writes all sixteen keys in declaration order.
 */
package com.privovik.squire.data.features.appointments.waiting_lists.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate
import java.util.Objects

class AddToWaitingListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddToWaitingListRequest>() {
   /**
    * The position of each name here is the index `selectName` returns. It must match the numbered
    * branches in `fromJson`, or values land in the wrong fields.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "phone", "email", "shopId", "barberId", "day", "tipAmount", "serviceIds", "promoCode", "isGooglePay", "paymentToken", "paymentCardId", "bookNoPay", "isReservation", "platform")
   /**
    * One String adapter is shared by every optional text field. Any null rule for a field is
    * enforced by the caller, not by the adapter.
    */
   private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")
   /**
    * Also used for `platform`. Its non-null rule comes from the explicit checks in `fromJson`.
    */
   private val shopIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "shopId")
   private val dayAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "day")
   /**
    * Uses the boxed `Long` type so a JSON null can become a null `tipAmount`.
    */
   private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "tipAmount")
   private val serviceIdsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "serviceIds")
   /**
    * Shared by `isGooglePay`, `isBookNoPay` and `isReservation`.
    */
   private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isGooglePay")
   override fun toString(): String {
      return "GeneratedJsonAdapter(AddToWaitingListRequest)"
   }

   override fun fromJson(reader: JsonReader): AddToWaitingListRequest? {
      // Every local starts as null, so a null after the loop means the key was absent or held
      // null.
      var isGooglePay: Boolean? = null
      var day: LocalDate? = null
      var tipAmount: Long? = null
      var serviceIds: List<String>? = null
      var platform: String? = null
      var isBookNoPay: Boolean? = null
      var isReservation: Boolean? = null
      reader.beginObject()
      var firstName: String? = null
      var lastName: String? = null
      var phone: String? = null
      var email: String? = null
      var shopId: String? = null
      var paymentToken: String? = null
      var barberId: String? = null
      var promoCode: String? = null
      var paymentCardId: String? = null
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               // An unknown key has both its name and value skipped, which keeps the reader
               // positioned at the next key.
               reader.skipName()
               reader.skipValue()
            }
            0 -> firstName = nullableStringAdapter.fromJson(reader)
            1 -> lastName = nullableStringAdapter.fromJson(reader)
            2 -> phone = nullableStringAdapter.fromJson(reader)
            3 -> email = nullableStringAdapter.fromJson(reader)
            4 -> {
               shopId = shopIdAdapter.fromJson(reader)
               // An explicit JSON null for a required field fails right away, naming the property
               // and its JSON key.
               if (shopId == null) throw Util.unexpectedNull("shopId", "shopId", reader)
            }
            5 -> barberId = nullableStringAdapter.fromJson(reader)
            6 -> {
               day = dayAdapter.fromJson(reader)
               if (day == null) throw Util.unexpectedNull("day", "day", reader)
            }
            7 -> tipAmount = nullableLongAdapter.fromJson(reader)
            8 -> {
               serviceIds = serviceIdsAdapter.fromJson(reader)
               if (serviceIds == null) throw Util.unexpectedNull("serviceIds", "serviceIds", reader)
            }
            9 -> promoCode = nullableStringAdapter.fromJson(reader)
            10 -> {
               isGooglePay = booleanAdapter.fromJson(reader)
               if (isGooglePay == null) throw Util.unexpectedNull("isGooglePay", "isGooglePay", reader)
            }
            11 -> paymentToken = nullableStringAdapter.fromJson(reader)
            12 -> paymentCardId = nullableStringAdapter.fromJson(reader)
            13 -> {
               isBookNoPay = booleanAdapter.fromJson(reader)
               // The property name and JSON key differ here, so the error reports both
               // `isBookNoPay` and `bookNoPay`.
               if (isBookNoPay == null) throw Util.unexpectedNull("isBookNoPay", "bookNoPay", reader)
            }
            14 -> {
               isReservation = booleanAdapter.fromJson(reader)
               if (isReservation == null) throw Util.unexpectedNull("isReservation", "isReservation", reader)
            }
            15 -> {
               platform = shopIdAdapter.fromJson(reader)
               if (platform == null) throw Util.unexpectedNull("platform", "platform", reader)
            }
            else -> {}
         }
      }
      reader.endObject()
      // Missing required fields are checked in order, and only the first is reported. For example,
      // an object lacking both `shopId` and `day` fails naming `shopId` alone.
      if (shopId == null) throw Util.missingProperty("shopId", "shopId", reader)
      else if (day == null) throw Util.missingProperty("day", "day", reader)
      else if (serviceIds == null) throw Util.missingProperty("serviceIds", "serviceIds", reader)
      // This chain is reached only when the three checks above passed, because any failure there
      // throws. The request is built only when all seven required values are present.
      if (isGooglePay == null) throw Util.missingProperty("isGooglePay", "isGooglePay", reader)
      else if (isBookNoPay == null) throw Util.missingProperty("isBookNoPay", "bookNoPay", reader)
      else if (isReservation == null) throw Util.missingProperty("isReservation", "isReservation", reader)
      else if (platform == null) throw Util.missingProperty("platform", "platform", reader)
      else return AddToWaitingListRequest(firstName, lastName, phone, email, shopId, barberId, day, tipAmount, serviceIds, promoCode, isGooglePay, paymentToken, paymentCardId, isBookNoPay, isReservation, platform)
   }

   override fun toJson(writer: JsonWriter, value: AddToWaitingListRequest?) {
      // A null `value` throws with this message before anything is written. That guarantees the
      // `!!` on the next use succeeds.
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
      writer.beginObject()
      writer.name("firstName")
      nullableStringAdapter.toJson(writer, value!!.firstName)
      writer.name("lastName")
      nullableStringAdapter.toJson(writer, value.lastName)
      writer.name("phone")
      nullableStringAdapter.toJson(writer, value.phone)
      writer.name("email")
      nullableStringAdapter.toJson(writer, value.email)
      writer.name("shopId")
      shopIdAdapter.toJson(writer, value.shopId)
      writer.name("barberId")
      nullableStringAdapter.toJson(writer, value.barberId)
      writer.name("day")
      dayAdapter.toJson(writer, value.day)
      writer.name("tipAmount")
      nullableLongAdapter.toJson(writer, value.tipAmount)
      writer.name("serviceIds")
      serviceIdsAdapter.toJson(writer, value.serviceIds)
      writer.name("promoCode")
      nullableStringAdapter.toJson(writer, value.promoCode)
      writer.name("isGooglePay")
      booleanAdapter.toJson(writer, value.isGooglePay)
      writer.name("paymentToken")
      nullableStringAdapter.toJson(writer, value.paymentToken)
      writer.name("paymentCardId")
      nullableStringAdapter.toJson(writer, value.paymentCardId)
      // The property `isBookNoPay` is written under `bookNoPay`, the same key `fromJson` reads at
      // index 13.
      writer.name("bookNoPay")
      booleanAdapter.toJson(writer, value.isBookNoPay)
      writer.name("isReservation")
      booleanAdapter.toJson(writer, value.isReservation)
      writer.name("platform")
      shopIdAdapter.toJson(writer, value.platform)
      writer.endObject()
   }
}
