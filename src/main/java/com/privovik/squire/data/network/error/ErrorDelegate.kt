/*
 * Turns a Throwable into display Text: a NETWORK RetrofitException gives the no-network resource,
 * other RetrofitExceptions have their error body's "message" turned into plain text, and other
 * throwables go to errors.ErrorTextMapper; the extra public methods are aliases of mapThrowable or
 * mapPlainText.
 */
package com.privovik.squire.data.network.error

import app.alerts.ErrorTextMapper
import com.privovik.SquireDapper.R
import com.privovik.resources.Text
import com.google.gson.Gson
import javax.inject.Inject

class ErrorDelegate @Inject constructor() : ErrorTextMapper {

    /**
     * Built once on first use and shared by getDefaultErrorText and defaultText.
     */
    private val genericError: Text.ResText by lazy {
        Text.ResText(R.string.error_generic)
    }

    override fun toErrorText(error: Throwable) = mapThrowable(error)

    fun toText(error: Throwable) = mapThrowable(error)

    fun errorText(error: Throwable): Text = toErrorText(error)

    fun getErrorText(error: Throwable): Text = toErrorText(error)

    fun getDefaultErrorText(): Text = genericError

    fun mapThrowable(throwable: Throwable): Text {
        val text = if (throwable is RetrofitException) {
            if (throwable.kind == RetrofitException.Kind.NETWORK) {
                Text.ResText(R.string.error_no_network)
            } else {
                val map = try {
                    // A missing body or converter makes convertBody return null, and that cast
                    // then throws too, so it also ends in the generic text.
                    throwable.convertBody(HashMap::class.java) as HashMap<String, Any>
                } catch (e: Exception) {
                    return defaultText()
                }
                textFromMap(map)
            }
        } else {
            errors.ErrorTextMapper.toText(throwable)
        }
        return text
    }

    fun mapPlainText(throwable: Throwable, fallback: (String) -> Text?) =
        when (val text = mapThrowable(throwable)) {
            is Text.PlainText -> fallback.invoke(text.value) ?: text
            else -> text
        }

    fun mapError(throwable: Throwable, fallback: (String) -> Text?) = mapPlainText(throwable, fallback)

    fun resolve(throwable: Throwable, fallback: (String) -> Text?) = mapPlainText(throwable, fallback)

    fun textFromMap(map: HashMap<String, Any>) = if (map.containsKey("message")) {
        try {
            val gson = Gson()
            // The message may itself be a JSON list whose first entry holds the real message
            val stringMessage = gson.fromJson(map["message"] as String, MutableList::class.java)
            // For a message of [{"message":"Slot taken"}] this yields Slot taken; an empty inner
            // message gives the generic text.
            val message = (stringMessage[0] as Map<String, Any>)["message"] as String
            message.takeIf { it.isNotEmpty() }?.let { Text.PlainText(it) } ?: defaultText()
        } catch (e: Exception) {
            // When the message is not such a list, a non-empty string is shown as is; a non-string
            // or empty value gives the generic text.
            val message = map["message"] as? String
            message?.takeIf { it.isNotEmpty() }?.let { Text.PlainText(it) }
                ?: defaultText()
        }
    } else {
        defaultText()
    }

    fun defaultText(): Text.ResText = genericError
}
