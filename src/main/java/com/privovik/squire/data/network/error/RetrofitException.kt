package com.privovik.squire.data.network.error

import java.io.IOException
import java.util.regex.Pattern
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit

@Suppress("UNCHECKED_CAST")
class RetrofitException(
    message: String,
    url: String?,
    @JvmField
    val response: Response<*>?,
    val kind: Kind,
    exception: Throwable?,
    val retrofit: Retrofit?
) : RuntimeException(message, exception) {

    /** Reads from a clone of the buffered source so the original body stays readable. */
    fun copyBody(body: ResponseBody): ResponseBody {
        val copy = body.source().buffer.clone()
        return ResponseBody.create(body.contentType(), body.contentLength(), copy)
    }

    /**
     * Converts a copy of the error body to [c] with the converter of [retrofit].
     *
     * @return the converted body, or null when there is no error body or converter
     */
    @Throws(IOException::class, IllegalStateException::class)
    fun <T> convertBody(c: Class<T>): T? {
        val responseBody = response?.errorBody()
        if (responseBody != null) {
            val body = copyBody(responseBody)
            val converter = retrofit?.responseBodyConverter<T>(c, arrayOf<Annotation>())
            return converter?.convert(body)
        }
        return null
    }

    /**
     * Returns the first "message" string value in the error body, or "" when there is no body or
     * no match.
     */
    fun parseServerMessage(): String {
        var errorMessage = ""
        val errorBody = response?.errorBody()?.let(::copyBody)?.string() ?: ""
        // The lazy group stops at the first quote, so {"message":"Slot taken"} yields Slot taken.
        Pattern.compile("\"message\":\"(.*?)\"").matcher(errorBody).let { matcher ->
            if (matcher.find()) errorMessage = matcher.group(1) ?: ""
        }
        return errorMessage
    }

    enum class Kind {
        NETWORK,

        HTTP,

        UNEXPECTED
    }

    companion object Factory {
        /**
         * Response and retrofit are null here, so convertBody returns null and parseServerMessage
         * returns "".
         */
        fun unexpected(exception: Throwable, requestUrl: String): RetrofitException {
            // The message reads "<url>; <cause message>", with "no message" used when the cause
            // has none.
            val message = exception.message ?: "no message"
            return RetrofitException(
                "$requestUrl; $message", requestUrl, null, Kind.UNEXPECTED, exception, null
            )
        }

        fun create(exception: Throwable, requestUrl: String): RetrofitException = unexpected(exception, requestUrl)
    }
}
