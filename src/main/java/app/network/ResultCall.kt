/*
 * Wraps a Retrofit call so that its outcome comes back as a successful Response carrying a Result,
 * with no thrown exception and no error callback. Both the asynchronous path (through
 * ResultCallback) and the synchronous path (through executeImpl's try/catch) pass through the one
 * shared ResponseMapper. The mapper builds Success or Failure and logs each failure, choosing a
 * detail exception by failure kind. The mutable companion map errorPredicates is shared by every
 * instance and is checked on each HTTP error to choose the log level.
 */
package app.network

import com.privovik.common.network.SquireException
import com.privovik.common.trymonad.adapter.KeyedErrorMessage
import errors.Result
import okio.Timeout
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.function.Predicate

class ResultCall<T>(proxy: Call<T>) : DelegatingCall<T, Result<T>>(proxy) {

    override fun enqueueImpl(callback: Callback<Result<T>>) {
        // The inner call runs the request, but the adapter reports back with this ResultCall as
        // the call, so callers only ever see the wrapped type.
        proxy.enqueue(ResultCallback(this, callback))
    }

    override fun executeImpl(): Response<Result<T>> {
        return try {
            // The catch also covers exceptions raised while mapping the response, such as reading
            // the error body, so these become failures too.
            mapper.fromResponse(proxy, proxy.execute())
        } catch (e: Exception) {
            mapper.networkError(proxy, e)
        }
    }

    override fun duplicate(): Call<Result<T>> {
        // A Retrofit call can run only once, so the duplicate wraps a fresh clone of the inner
        // call and not the same instance.
        return ResultCall(proxy.clone())
    }

    override fun timeout(): Timeout {
        return proxy.timeout()
    }

    private class ResponseMapper {

        /**
         * An IOException becomes NetworkException and anything else becomes UnexpectedException;
         * the result is always a success Response, so the HTTP-level status never signals the
         * failure.
         */
        fun <T> networkError(call: Call<*>, e: Throwable): Response<Result<T>> {
            val result = when (e) {
                is IOException -> {
                    // create a very specific exception and nest the original network error inside
                    val request = call.request()
                    val method = request.method
                    val url = request.url.toString()

                    when {
                        // Cancellation is checked first, so a cancelled call is logged as
                        // cancelled whatever the exception type; a cancelled GET logs at warning
                        // level and other methods at error level.
                        call.isCanceled -> {
                            val detail = ApiCallCancelledException(method, url, e)
                            if (request.method.equals("get", ignoreCase = true)) {
                                timber.log.Timber.w(detail, "Network call error")
                            } else {
                                timber.log.Timber.e(detail, "Network call error")
                            }
                        }
                        e is UnknownHostException -> {
                            timber.log.Timber.w(DnsUnresolvedException(method, url, e), "Network call error")
                        }
                        // InterruptedIOException includes socket timeouts, and connection refusals
                        // are grouped with them as timeouts.
                        e is InterruptedIOException || e is ConnectException -> {
                            timber.log.Timber.e(ApiCallTimeoutException(method, url, e), "Network call error")
                        }
                        else -> {
                            // other IO exceptions
                            val detail = ApiCallIoException(method, url, e)
                            timber.log.Timber.e(detail, "Network call error")
                        }
                    }

                    // Every IO branch wraps the original exception; the detail exceptions above
                    // serve only for logging.
                    SquireException.NetworkException(e)
                }
                else -> {
                    // unexpected exceptions
                    timber.log.Timber.e(e, "Unexpected network call error")
                    SquireException.UnexpectedException(e)
                }
            }

            return Response.success(Result.Failure(result))
        }

        fun <T> fromResponse(call: Call<T>, response: Response<T>): Response<Result<T>> {
            val result = if (response.isSuccessful) {
                Result.Success(response.body() as T)
            } else {
                val errorBody = response.errorBody()!!
                // The error body can be read only once, so the string is kept and used for
                // parsing, the log line and the exception.
                val bodyString = errorBody.string()
                val detail = try {
                    val json = JSONObject(bodyString)
                    // optString yields an empty string for a missing key, which becomes null here:
                    // for {"message":"x"}, code is null.
                    val code = json.optString("code").takeIf { it.isNotEmpty() }
                    // getString throws when "message" is missing, and the outer catch then turns
                    // that into NoMessage.
                    val message = json.getString("message")
                    try {
                        // The message may itself hold a JSON list of keyed errors, e.g.
                        // [{"key":"email","message":"bad"}] gives {email=bad}; a plain text
                        // message fails to parse and falls back to SimpleMessage.
                        val errors = parseErrors(message)
                        SquireException.HttpException.ErrorMessage.ValidationErrors(code, errors)
                    } catch (e: Throwable) {
                        SquireException.HttpException.ErrorMessage.SimpleMessage(code, message)
                    }
                } catch (e: Throwable) {
                    // A body that is not JSON, or has no "message", ends up here.
                    SquireException.HttpException.ErrorMessage.NoMessage
                }

                val code = response.code()
                val message = "Http error code: $code body: $bodyString"

                // errors matching a registered predicate are logged through a separate call
                val isNice = errorPredicates.values.any { it.test(HttpErrorInfo(code, detail)) }
                if (isNice) {
                    timber.log.Timber.w("${call.request().url}\n$message")
                } else {
                    timber.log.Timber.e("${call.request().url} $message")
                }

                Result.Failure(
                    SquireException.HttpException(
                        call.request().url.toString(),
                        code,
                        detail,
                        bodyString
                    )
                )
            }
            return Response.success(result)
        }

        private fun parseErrors(s: String): Map<String, String> {
            // A null key at index 2 becomes "unknown_key_2"; with duplicate keys, toMap keeps the
            // last message.
            val errors = (JsonAdapters.`errorListAdapter$delegate`.value as com.squareup.moshi.JsonAdapter<*>).fromJson(s) as List<KeyedErrorMessage>
            return errors.mapIndexed { i, error ->
                (error.key ?: "unknown_key_$i") to error.message
            }.toMap()
        }
    }

    /**
     * Adapts the inner Callback<T> to the outer callback; both paths call onResponse, so the outer
     * onFailure is never invoked from here.
     */
    private class ResultCallback<T>(
        private val proxy: ResultCall<T>, 
        private val callback: Callback<Result<T>>
    ) : Callback<T> {

        override fun onFailure(call: Call<T>, error: Throwable) {
            /* error occurred executing the HTTP request */
            callback.onResponse(proxy, mapper.networkError(call, error))
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            /* http request succeeded, was HTTP status 2XX? */
            callback.onResponse(proxy, mapper.fromResponse(call, response))
        }
    }

    companion object {
        private val mapper = ResponseMapper()
        /**
         * HTTP errors matching any of these predicates are logged with the request url
         * on its own line; all others are logged with the url and message on one line.
         */
        val errorPredicates = mutableMapOf<String, Predicate<HttpErrorInfo>>()
    }

    /**
     * What each predicate receives: the status code plus the parsed error detail.
     */
    class HttpErrorInfo(val code: Int, val message: SquireException.HttpException.ErrorMessage)
}
