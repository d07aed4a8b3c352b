/*
 * Converts TokenRequest.CardData to and from JSON by reading the five card keys into locals,
 * skipping unknown keys, and building the object once the object ends. Four fields must be present
 * and non-null, while zipCode may be absent or null and then stays null. Writing emits all five
 * keys in declaration order.
 */
package com.privovik.common.data.payment.payfac

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TokenRequest_CardDataJsonAdapter(moshi: Moshi) : JsonAdapter<TokenRequest.CardData?>() {
    /**
     * Index order maps to the when branches: 0 number, 1 expYear, 2 expMonth, 3 cvc, 4 zipCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number", "expYear", "expMonth", "cvc", "zipCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "number")
    /**
     * This is the same lookup as stringAdapter, so which fields reject null is decided only by the
     * elvis checks in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "zipCode")

    override fun toString(): String = "GeneratedJsonAdapter(TokenRequest.CardData)"

    override fun fromJson(reader: JsonReader): TokenRequest.CardData {
        var numberValue: String? = null
        var expYearValue: String? = null
        var expMonthValue: String? = null
        var cvcValue: String? = null
        var zipCodeValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required field throws at once on an explicit JSON null, and a repeated key
                // keeps the last value.
                0 -> numberValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                1 -> expYearValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expYear", "expYear", reader)
                2 -> expMonthValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expMonth", "expMonth", reader)
                3 -> cvcValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvc", "cvc", reader)
                // There is no check here, so a JSON null or a missing key both leave zipCode null.
                4 -> zipCodeValue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input with number, expYear, expMonth and cvc but no zipCode yields CardData
        // with a null zipCode, while dropping cvc instead throws a missing-property error.
        return TokenRequest.CardData(
            numberValue ?: throw Util.missingProperty("number", "number", reader),
            expYearValue ?: throw Util.missingProperty("expYear", "expYear", reader),
            expMonthValue ?: throw Util.missingProperty("expMonth", "expMonth", reader),
            cvcValue ?: throw Util.missingProperty("cvc", "cvc", reader), zipCodeValue,
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenRequest.CardData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("expYear")
        stringAdapter.toJson(writer, value.expYear)
        writer.name("expMonth")
        stringAdapter.toJson(writer, value.expMonth)
        writer.name("cvc")
        stringAdapter.toJson(writer, value.cvc)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.endObject()
    }
}
