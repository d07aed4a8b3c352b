/*
 * Converts TokenResponse to and from JSON, delegating type to the PaymentType2 adapter Moshi
 * provides and token to a String adapter. Reading skips unknown keys and builds the response only
 * once both keys appear; writing emits type then token.
 */
package com.privovik.common.data.payment.payfac

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import app.core2.PaymentType2

class TokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponse?>() {
    /**
     * Index 0 is type and 1 is token; selectName returns -1 for any other key, which is then
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "token")
    private val typeAdapter: JsonAdapter<PaymentType2> = moshi.adapter(PaymentType2::class.java, emptySet(), "type")
    private val tokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(TokenResponse)"

    override fun fromJson(reader: JsonReader): TokenResponse {
        var typeValue: PaymentType2? = null
        var tokenValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Explicit JSON nulls throw at once, and a repeated key overwrites so the last
                // wins. How a type value is parsed is left to typeAdapter.
                0 -> typeValue = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> tokenValue = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and throws a missing-property error here.
        return TokenResponse(
            typeValue ?: throw Util.missingProperty("type", "type", reader),
            tokenValue ?: throw Util.missingProperty("token", "token", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("token")
        tokenAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
