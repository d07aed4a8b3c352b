/*
 * Converts a cart JSON object to a CartResponse and back with Moshi's streaming reader and writer.
 * fromJson reads the object's keys once, in whatever order they arrive, and matches each against
 * the options table. It hands each value to a delegate adapter taken from the Moshi instance at
 * construction and keeps the results in local nullable variables. Only after endObject does it
 * check that all eight properties arrived and build the result. Items, adjustments, payments and
 * the breakdown are parsed by the adapters Moshi returns for those types, so their own
 * required-field rules apply inside a cart.
 */
package com.privovik.squire.data.features.cart.api

import com.privovik.squire.data.features.cart.api.CartResponse.Adjustment
import com.privovik.squire.data.features.cart.api.CartResponse.Breakdown
import com.privovik.squire.data.features.cart.api.CartResponse.Item
import com.privovik.squire.data.features.cart.api.CartResponse.Payment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * must keep this order. A new key has to be appended here and given a branch with its new index.
   */
  private val options = JsonReader.Options.of("id", "shopId", "items", "adjustments",
      "payments", "taxAmount", "breakdown", "totalBeforeDiscount")

  /**
   * Shared by id and shopId, since both are plain strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val itemsAdapter: JsonAdapter<List<Item>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Item::class.java), emptySet(), "items")
  private val adjustmentsAdapter: JsonAdapter<List<Adjustment>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Adjustment::class.java), emptySet(), "adjustments")
  private val paymentsAdapter: JsonAdapter<List<Payment>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Payment::class.java), emptySet(), "payments")
  /**
   * Requested for the primitive long type and shared by taxAmount and totalBeforeDiscount, so a
   * change here affects both fields.
   */
  private val taxAmountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "taxAmount")
  private val breakdownAdapter: JsonAdapter<Breakdown> = moshi.adapter(Breakdown::class.java, emptySet(), "breakdown")

  override fun fromJson(reader: JsonReader): CartResponse {
    var id: String? = null
    var shopId: String? = null
    var items: List<Item>? = null
    var adjustments: List<Adjustment>? = null
    var payments: List<Payment>? = null
    var taxAmount: Long? = null
    var breakdown: Breakdown? = null
    var totalBeforeDiscount: Long? = null
    reader.beginObject()
    // A key that appears twice keeps its later value, because each branch just reassigns its
    // variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          // An explicit JSON null for a required property fails here, before the rest of the
          // object is read. A key that never appears is only caught after endObject.
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          shopId = idAdapter.fromJson(reader)
          if (shopId == null) {
            throw unexpectedNull("shopId", "shopId", reader)
          }
        }
        2 -> {
          items = itemsAdapter.fromJson(reader)
          if (items == null) {
            throw unexpectedNull("items", "items", reader)
          }
        }
        3 -> {
          adjustments = adjustmentsAdapter.fromJson(reader)
          if (adjustments == null) {
            throw unexpectedNull("adjustments", "adjustments", reader)
          }
        }
        4 -> {
          payments = paymentsAdapter.fromJson(reader)
          if (payments == null) {
            throw unexpectedNull("payments", "payments", reader)
          }
        }
        5 -> {
          taxAmount = taxAmountAdapter.fromJson(reader)
          if (taxAmount == null) {
            throw unexpectedNull("taxAmount", "taxAmount", reader)
          }
        }
        6 -> {
          breakdown = breakdownAdapter.fromJson(reader)
          if (breakdown == null) {
            throw unexpectedNull("breakdown", "breakdown", reader)
          }
        }
        7 -> {
          totalBeforeDiscount = taxAmountAdapter.fromJson(reader)
          if (totalBeforeDiscount == null) {
            throw unexpectedNull("totalBeforeDiscount", "totalBeforeDiscount", reader)
          }
        }
        -1 -> {
          // selectName returned -1 because the key is not in options. The name and its whole
          // value, nested objects included, are skipped so the cart still parses.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties are checked in declared order, so only the first gap is reported. For
    // example, {"id":"a","items":[]} fails on shopId, not on the later fields.
    if (id == null) {
      throw missingProperty("id", "id", reader)
    } else if (shopId == null) {
      throw missingProperty("shopId", "shopId", reader)
    } else if (items == null) {
      throw missingProperty("items", "items", reader)
    } else if (adjustments == null) {
      throw missingProperty("adjustments", "adjustments", reader)
    } else if (payments == null) {
      throw missingProperty("payments", "payments", reader)
    } else if (taxAmount == null) {
      throw missingProperty("taxAmount", "taxAmount", reader)
    } else if (breakdown == null) {
      throw missingProperty("breakdown", "breakdown", reader)
    } else if (totalBeforeDiscount == null) {
      throw missingProperty("totalBeforeDiscount", "totalBeforeDiscount", reader)
    } else {
      // Every variable is smart-cast to its non-null type in this branch, which is why the checks
      // above must cover all eight.
      return CartResponse(
          id = id, shopId = shopId, items = items, adjustments = adjustments, payments = payments, taxAmount = taxAmount,
          breakdown = breakdown, totalBeforeDiscount = totalBeforeDiscount
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CartResponse?) {
    // Rejects a null root instead of writing a JSON null. Wrapping this adapter with nullSafe() is
    // what allows null through.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names go out in the same order as the options table. Keys that fromJson skipped are not
    // kept, so a read-then-write round trip drops them.
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("shopId")
    idAdapter.toJson(writer, value.shopId)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.name("adjustments")
    adjustmentsAdapter.toJson(writer, value.adjustments)
    writer.name("payments")
    paymentsAdapter.toJson(writer, value.payments)
    writer.name("taxAmount")
    taxAmountAdapter.toJson(writer, value.taxAmount)
    writer.name("breakdown")
    breakdownAdapter.toJson(writer, value.breakdown)
    writer.name("totalBeforeDiscount")
    taxAmountAdapter.toJson(writer, value.totalBeforeDiscount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CartResponse)"
}
