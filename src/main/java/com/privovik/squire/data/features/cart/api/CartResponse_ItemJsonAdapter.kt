/*
 * Reads and writes one cart item. Only id, name and priceWithoutTaxes are required. referenceId,
 * barber, availableTips, defaultTip and tipAmount pass straight from their adapters into the Item,
 * null included. Nested barber and tip objects go through adapters fetched from Moshi by type, so
 * the barber adapter's required fields still apply whenever a barber object is present. toJson
 * writes all eight names in the options order.
 */
package com.privovik.squire.data.features.cart.api

import com.privovik.squire.data.features.cart.api.CartResponse.Barber
import com.privovik.squire.data.features.cart.api.CartResponse.Item
import com.privovik.squire.data.features.cart.api.CartResponse.Tip
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CartResponse_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {
  /**
   * selectName returns 0 to 7 in this order, and the when branches must match it.
   */
  private val options = JsonReader.Options.of("id", "referenceId", "name", "barber",
      "availableTips", "priceWithoutTaxes", "defaultTip", "tipAmount")

  /**
   * Shared by the required id and name fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "id")
  /**
   * A separate string adapter for the optional referenceId, whose result is kept even when null.
   */
  private val referenceIdAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "referenceId")
  private val barberAdapter: JsonAdapter<Barber> = moshi.adapter(
      Barber::class.java, emptySet(), "barber")
  /**
   * Lists of tips are parsed element by element through the adapter Moshi supplies for Tip.
   */
  private val availableTipsAdapter: JsonAdapter<List<Tip>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Tip::class.java), emptySet(), "availableTips")
  private val priceWithoutTaxesAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.javaPrimitiveType, emptySet(), "priceWithoutTaxes")
  private val defaultTipAdapter: JsonAdapter<Tip> = moshi.adapter(Tip::class.java, emptySet(), "defaultTip")
  /**
   * Requested for the boxed Long type, unlike priceWithoutTaxesAdapter. Its result is stored
   * without a null check, so tipAmount stays optional.
   */
  private val tipAmountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "tipAmount")

  override fun fromJson(reader: JsonReader): Item {
    var id: String? = null
    var referenceId: String? = null
    var name: String? = null
    var barber: Barber? = null
    var availableTips: List<Tip>? = null
    var priceWithoutTaxes: Long? = null
    var defaultTip: Tip? = null
    var tipAmount: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        // Optional field with no null check: a missing key and an explicit null both leave
        // referenceId null.
        1 -> referenceId = referenceIdAdapter.fromJson(reader)
        2 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw unexpectedNull("name", "name", reader)
          }
        }
        // A barber object is parsed by the adapter Moshi supplies for Barber and fails if that
        // adapter's required fields are absent. An absent barber leaves the field null.
        3 -> barber = barberAdapter.fromJson(reader)
        4 -> availableTips = availableTipsAdapter.fromJson(reader)
        5 -> {
          priceWithoutTaxes = priceWithoutTaxesAdapter.fromJson(reader)
          if (priceWithoutTaxes == null) {
            throw unexpectedNull("priceWithoutTaxes", "priceWithoutTaxes", reader)
          }
        }
        6 -> defaultTip = defaultTipAdapter.fromJson(reader)
        7 -> tipAmount = tipAmountAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id, name and priceWithoutTaxes are checked, in that order. For example,
    // {"id":"x","priceWithoutTaxes":100} fails on name, and no optional field can cause a failure
    // here.
    if (id == null) {
      throw missingProperty("id", "id", reader)
    } else if (name == null) {
      throw missingProperty("name", "name", reader)
    } else if (priceWithoutTaxes == null) {
      throw missingProperty("priceWithoutTaxes", "priceWithoutTaxes", reader)
    } else {
      return Item(
          id = id, referenceId = referenceId, name = name, barber = barber, availableTips = availableTips,
          priceWithoutTaxes = priceWithoutTaxes, defaultTip = defaultTip, tipAmount = tipAmount
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Item?) {
    // Writing a null Item needs the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("referenceId")
    referenceIdAdapter.toJson(writer, value.referenceId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("barber")
    // Optional fields are written under their names even when null. What appears for a null is
    // left to each adapter and the writer's settings.
    barberAdapter.toJson(writer, value.barber)
    writer.name("availableTips")
    availableTipsAdapter.toJson(writer, value.availableTips)
    writer.name("priceWithoutTaxes")
    priceWithoutTaxesAdapter.toJson(writer, value.priceWithoutTaxes)
    writer.name("defaultTip")
    defaultTipAdapter.toJson(writer, value.defaultTip)
    writer.name("tipAmount")
    tipAmountAdapter.toJson(writer, value.tipAmount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Item)"
}
