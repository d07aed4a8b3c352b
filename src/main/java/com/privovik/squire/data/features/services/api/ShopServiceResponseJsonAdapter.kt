/*
 * Converts between a JSON object and ShopServiceResponse with Moshi. fromJson reads keys in any
 * order and maps each through options to one of twelve branches, filling one nullable local per
 * field. After the object closes, it throws if any of the six required fields (id, name, cost,
 * duration, costRange, durationRange) never appeared. Nested ranges, taxes, categories and
 * assignments are decoded by delegate adapters fetched from the Moshi instance at construction.
 * toJson writes all twelve keys in a fixed order.
 */
package com.privovik.squire.data.features.services.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.util.Objects

class ShopServiceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShopServiceResponse>() {
  /**
   * The index of each name is what selectName returns, and the when in fromJson assumes exactly
   * this order; "desc" and "requiresPrepaid" are the JSON names for description and isPrepaidOnly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "cost", "duration", "desc", "order", "taxes", "categories", "requiresPrepaid", "costRange", "durationRange", "assignments")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet<Nothing>(),
      "cost")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet<Nothing>(),
      "duration")
  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Nothing>(),
      "description")
  /**
   * Boxed types let order and isPrepaidOnly hold null, unlike the primitive cost and duration
   * adapters.
   */
  private val orderAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Nothing>(),
      "order")
  private val taxesAdapter: JsonAdapter<List<ServiceTaxResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ServiceTaxResponse::class.java), emptySet<Nothing>(), "taxes")
  private val categoriesAdapter: JsonAdapter<List<ServiceCategoryResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ServiceCategoryResponse::class.java), emptySet<Nothing>(), "categories")
  private val isPrepaidOnlyAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet<Nothing>(), "isPrepaidOnly")
  /**
   * One Range adapter serves both costRange and durationRange, which share a type.
   */
  private val rangeAdapter: JsonAdapter<ShopServiceResponse.Range> = moshi.adapter(ShopServiceResponse.Range::class.java, emptySet<Nothing>(), "costRange")
  /**
   * Decodes assignments as a list; the whole list may be null or absent.
   */
  private val assignmentsAdapter: JsonAdapter<List<ShopServiceResponse.Assignment>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ShopServiceResponse.Assignment::class.java), emptySet<Nothing>(), "assignments")

  override fun fromJson(reader: JsonReader): ShopServiceResponse? {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var cost: Long? = null
    var duration: Int? = null
    var description: String? = null
    var order: Int? = null
    var taxes: List<ServiceTaxResponse>? = null
    var categories: List<ServiceCategoryResponse>? = null
    var isPrepaidOnly: Boolean? = null
    // costRange and durationRange are required even though they are objects; null here after the
    // loop means the key never appeared.
    var costRange: ShopServiceResponse.Range? = null
    var durationRange: ShopServiceResponse.Range? = null
    var assignments: List<ShopServiceResponse.Assignment>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          cost = longAdapter.fromJson(reader)
          if (cost == null) {
            throw Util.unexpectedNull("cost", "cost", reader)
          }
        }
        3 -> {
          duration = intAdapter.fromJson(reader)
          if (duration == null) {
            throw Util.unexpectedNull("duration", "duration", reader)
          }
        }
        4 -> description = descriptionAdapter.fromJson(reader)
        5 -> order = orderAdapter.fromJson(reader)
        6 -> taxes = taxesAdapter.fromJson(reader)
        7 -> categories = categoriesAdapter.fromJson(reader)
        8 -> isPrepaidOnly = isPrepaidOnlyAdapter.fromJson(reader)
        9 -> {
          costRange = rangeAdapter.fromJson(reader)
          // An explicit JSON null for a required range, for example "costRange": null, fails
          // immediately rather than at the missing-key checks.
          if (costRange == null) {
            throw Util.unexpectedNull("costRange", "costRange", reader)
          }
        }
        10 -> {
          durationRange = rangeAdapter.fromJson(reader)
          if (durationRange == null) {
            throw Util.unexpectedNull("durationRange", "durationRange", reader)
          }
        }
        11 -> assignments = assignmentsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unknown name unconsumed, so skipName is needed before skipValue
          // drops the value and any nesting inside it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (cost == null) {
      throw Util.missingProperty("cost", "cost", reader)
    }
    if (duration == null) {
      throw Util.missingProperty("duration", "duration", reader)
    }
    // Required checks run in declaration order, so a body missing both cost and costRange reports
    // cost first.
    if (costRange == null) {
      throw Util.missingProperty("costRange", "costRange", reader)
    }
    if (durationRange == null) {
      throw Util.missingProperty("durationRange", "durationRange", reader)
    }
    // For example,
    // {"id":"s1","name":"Cut","cost":2500,"duration":30,"costRange":{"min":2000,"max":3000},"durationRange":{"min":20,"max":40}}
    // builds an object whose description, order, taxes, categories, isPrepaidOnly and assignments
    // are all null.
    return ShopServiceResponse(
        id = id,
        name = name,
        cost = cost,
        duration = duration,
        description = description,
        order = order,
        taxes = taxes,
        categories = categories,
        isPrepaidOnly = isPrepaidOnly,
        costRange = costRange,
        durationRange = durationRange,
        assignments = assignments
    )
  }

  override fun toJson(writer: JsonWriter, value: ShopServiceResponse?) {
    // Throws NullPointerException on a null value; use nullSafe() to write nullable values.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value!!.id)
    writer.name("name")
    stringAdapter.toJson(writer, value!!.name)
    writer.name("cost")
    longAdapter.toJson(writer, value!!.cost)
    writer.name("duration")
    intAdapter.toJson(writer, value!!.duration)
    writer.name("desc")
    descriptionAdapter.toJson(writer, value!!.description)
    writer.name("order")
    orderAdapter.toJson(writer, value!!.order)
    writer.name("taxes")
    taxesAdapter.toJson(writer, value!!.taxes)
    writer.name("categories")
    categoriesAdapter.toJson(writer, value!!.categories)
    writer.name("requiresPrepaid")
    isPrepaidOnlyAdapter.toJson(writer, value!!.isPrepaidOnly)
    writer.name("costRange")
    // Both ranges go through the same adapter under different key names.
    rangeAdapter.toJson(writer, value!!.costRange)
    writer.name("durationRange")
    rangeAdapter.toJson(writer, value!!.durationRange)
    writer.name("assignments")
    // Null optional fields are still handed to their delegates; whether the key is emitted with
    // null depends on the writer's serializeNulls setting.
    assignmentsAdapter.toJson(writer, value!!.assignments)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ShopServiceResponse)"
  }
}
