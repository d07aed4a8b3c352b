/*
 * Reads and writes TokenRefreshResponse JSON by hand with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option list and fills one local per field. It skips
 * unknown keys, then builds the object, and throws if any field is null or absent. toJson writes
 * the three fields in a fixed order.
 */
package com.privovik.common.network.authenticator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class TokenRefreshResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenRefreshResponse>() {

    /**
     * selectName returns an index into this list, so the order must match the 0, 1 and 2 branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "issuedAt", "expiresAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")
    /**
     * One ZonedDateTime adapter serves both dates, and the Moshi instance must supply it or
     * construction fails.
     */
    private val dateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "issuedAt")

    override fun fromJson(reader: JsonReader): TokenRefreshResponse {
        var token: String? = null
        var issuedAt: ZonedDateTime? = null
        var expiresAt: ZonedDateTime? = null


        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> issuedAt = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuedAt", "issuedAt", reader)
                2 -> expiresAt = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
            }
        }
        reader.endObject()
        return TokenRefreshResponse(
            token ?: throw Util.missingProperty("token", "token", reader),
            issuedAt ?: throw Util.missingProperty("issuedAt", "issuedAt", reader),
            expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader))
    }

    override fun toJson(writer: JsonWriter, value_: TokenRefreshResponse?) {
        // Null is rejected here, so a nullable field needs nullSafe().
        val tokenResponse = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, tokenResponse.token)
        writer.name("issuedAt")
        dateTimeAdapter.toJson(writer, tokenResponse.issuedAt)
        writer.name("expiresAt")
        dateTimeAdapter.toJson(writer, tokenResponse.expiresAt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TokenRefreshResponse)"
    }
}
