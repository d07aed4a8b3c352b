/*
 * Converts WaitingListAppointmentResponse to and from JSON with Moshi, handing each field to a
 * per-type adapter that the constructor fetches once. fromJson reads keys in any order into
 * nullable locals. It rejects explicit nulls for required fields, then fails if any required key
 * never appeared. When "services" was read it calls the primary constructor directly; otherwise it
 * reflects on Kotlin's default-argument constructor, caches it in constructorRef, and lets the
 * empty-list default apply. toJson writes all ten keys in a fixed order.
 */
package com.privovik.squire.data.features.appointments.waiting_lists.api

import com.privovik.squire.data.features.appointments.api.AppointmentResponse
import com.privovik.squire.data.features.customers.api.CustomerResponse
import com.privovik.squire.data.features.shops.ShopResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.Duration
import java.time.LocalDate
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("DEPRECATION")
class WaitingListAppointmentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WaitingListAppointmentResponse>() {

  /**
   * selectName returns a name's index in this list, and that index is the branch number in
   * fromJson's when. If this list is reordered, the branches must be renumbered; for example,
   * "shop" is index 5.
   */
  private val options = JsonReader.Options.of("day", "id", "serviceDuration", "tipAmount",
      "shopId", "shop", "barber", "customer", "numberInLine", "services")

  private val dayAdapter = moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(),
      "day")

  /**
   * id and shopId share this adapter.
   */
  private val stringAdapter = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val durationAdapter = moshi.adapter<Duration>(Duration::class.java,
      emptySet(), "duration")

  private val tipAmountAdapter = moshi.adapter<Long>(Long::class.java,
      emptySet(), "tipAmount")

  private val shopAdapter = moshi.adapter<ShopResponse>(ShopResponse::class.java,
      emptySet(), "shop")

  private val barberAdapter = moshi.adapter<AppointmentResponse.Barber>(AppointmentResponse.Barber::class.java, emptySet(),
      "barber")

  private val customerAdapter = moshi.adapter<CustomerResponse>(CustomerResponse::class.java, emptySet(),
      "customer")

  private val numberInLineAdapter = moshi.adapter<Int>(Int::class.java,
      emptySet(), "waitingListPosition")

  private val servicesAdapter = moshi.adapter<List<AppointmentResponse.Service>>(
      Types.newParameterizedType(List::class.java, AppointmentResponse.Service::class.java),
      emptySet(), "services")

  /**
   * Filled on the first object that lacks "services" and reused afterwards. If two threads race
   * here, both look up the same constructor and store it.
   */
  @Volatile
  private var constructorRef: Constructor<WaitingListAppointmentResponse>? = null

  override fun fromJson(reader: JsonReader): WaitingListAppointmentResponse {
    reader.beginObject()

    // The constructor path below is chosen by this flag, not by a null check, because services
    // starts as a non-null empty list.
    var servicesNonNull = false

    // Every field starts as null so a missing key can be told apart from a read value. The boxed
    // Long? and Int? give tipAmount and numberInLine that extra state.
    var day: LocalDate? = null
    var id: String? = null
    var duration: Duration? = null
    var tipAmount: Long? = null
    var shopId: String? = null
    var shop: ShopResponse? = null
    var barber: AppointmentResponse.Barber? = null
    var customer: CustomerResponse? = null
    var numberInLine: Int? = null
    var services: List<AppointmentResponse.Service> = listOf()

    while (reader.hasNext()) {
      // Unknown names give -1. If a key appears twice, its branch runs again and the later value
      // wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once, and the error names both the
        // Kotlin property and the JSON key.
        0 -> day = dayAdapter.fromJson(reader) ?: throw unexpectedNull("day", "day", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        2 -> duration = durationAdapter.fromJson(reader) ?: throw unexpectedNull("duration",
            "serviceDuration", reader)

        3 -> tipAmount = tipAmountAdapter.fromJson(reader) ?: throw unexpectedNull("tipAmount",
            "tipAmount", reader)

        4 -> shopId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("shopId", "shopId",
            reader)

        5 -> shop = shopAdapter.fromJson(reader) ?: throw unexpectedNull("shop", "shop", reader)
        // barber and customer take no null check, so an absent key and a JSON null both leave them
        // null.
        6 -> barber = barberAdapter.fromJson(reader)
        7 -> customer = customerAdapter.fromJson(reader)
        8 -> numberInLine = numberInLineAdapter.fromJson(reader) ?: throw unexpectedNull(
            "waitingListPosition", "numberInLine", reader)
        9 -> {
          // A JSON null list is rejected even though the property has a default. Only leaving the
          // key out triggers the default.
          services = servicesAdapter.fromJson(reader) ?: throw unexpectedNull("services",
              "services", reader)
          servicesNonNull = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val result: WaitingListAppointmentResponse
    // Example: a payload with every key except "services" leaves the flag false and goes to the
    // reflective branch. A payload with "services": [] comes here.
    if (servicesNonNull) {
      result = WaitingListAppointmentResponse(
          day = day ?: throw missingProperty("day", "day", reader),
          id = id ?: throw missingProperty("id", "id", reader),
          duration = duration ?: throw missingProperty("duration", "serviceDuration",
              reader),
          tipAmount = tipAmount ?: throw missingProperty("tipAmount", "tipAmount", reader),
          shopId = shopId ?: throw missingProperty("shopId", "shopId", reader),
          shop = shop ?: throw missingProperty("shop", "shop", reader),
          barber = barber,
          customer = customer,
          waitingListPosition = numberInLine ?: throw missingProperty("waitingListPosition",
              "numberInLine", reader),
          services = services
      )
    } else {
      // The parameter types are the primary constructor's, followed by an Int mask and a
      // DefaultConstructorMarker, which is the signature Kotlin emits for default arguments. Long
      // and Int must be the primitive types, or getDeclaredConstructor finds nothing.
      val constructorRefVal = constructorRef ?: WaitingListAppointmentResponse::class.java.getDeclaredConstructor(
          LocalDate::class.java,
          String::class.java,
          Duration::class.java,
          Long::class.javaPrimitiveType,
          String::class.java,
          ShopResponse::class.java,
          AppointmentResponse.Barber::class.java,
          CustomerResponse::class.java,
          Int::class.javaPrimitiveType,
          List::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).
          also { constructorRef = it }

      // Arguments go in declaration order. services is still its initial empty list, and the
      // trailing null fills the marker slot.
      result = constructorRefVal.newInstance(
          day ?: throw missingProperty("day", "day", reader),
          id ?: throw missingProperty("id", "id", reader),
          duration ?: throw missingProperty("duration", "serviceDuration",
              reader),
          /* tipAmount = */ tipAmount ?: throw missingProperty("tipAmount", "tipAmount", reader),
          /* shopId = */
          shopId ?: throw missingProperty("shopId", "shopId", reader),
          shop ?: throw missingProperty("shop", "shop", reader),
          barber,
          customer,
          numberInLine ?: throw missingProperty("waitingListPosition", "numberInLine", reader),
          services,
          // Defaults mask: services was not read, so the constructor supplies its default.
          -1,
          null
      )
    }

    return result
  }

  /**
   * Writes the same JSON names that fromJson reads, and always includes "services". Output read
   * back through fromJson therefore takes the direct-constructor path.
   */
  override fun toJson(writer: JsonWriter, value: WaitingListAppointmentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    dayAdapter.toJson(writer, value.day)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("serviceDuration")
    durationAdapter.toJson(writer, value.duration)
    writer.name("tipAmount")
    tipAmountAdapter.toJson(writer, value.tipAmount)
    writer.name("shopId")
    stringAdapter.toJson(writer, value.shopId)
    writer.name("shop")
    shopAdapter.toJson(writer, value.shop)
    writer.name("barber")
    barberAdapter.toJson(writer, value.barber)
    writer.name("customer")
    customerAdapter.toJson(writer, value.customer)
    writer.name("numberInLine")
    numberInLineAdapter.toJson(writer, value.waitingListPosition)
    writer.name("services")
    servicesAdapter.toJson(writer, value.services)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target type, with no field values.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(WaitingListAppointmentResponse)"
  }
}
