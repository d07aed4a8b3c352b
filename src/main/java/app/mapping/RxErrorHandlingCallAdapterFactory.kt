/*
 * Wraps Retrofit's RxJava2 call adapters so that failed Completable, Single and Observable calls
 * report a RetrofitException. get() asks the RxJava2 factory for an adapter and wraps it. adapt()
 * then attaches an error handler that sends every throwable through toRetrofitException, using the
 * request URL as the initial message.
 */
package app.mapping

import com.privovik.squire.data.network.error.RetrofitException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type

class RxErrorHandlingCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Built on first use; the RxJava2 factory subscribes each adapted call on the io scheduler.
     */
    private val delegate = lazy {
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io())
    }

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null when the delegate has no adapter for this return type lets Retrofit try
        // its next registered factory.
        val wrapped =
            delegate.value[returnType, annotations, retrofit] as? CallAdapter<Any, *> ?: return null
        return ErrorHandlingCallAdapter(
            retrofit,
            wrapped
        )
    }

    class ErrorHandlingCallAdapter<R>(
        val mRetrofit: Retrofit,
        private val mWrappedCallAdapter: CallAdapter<R, *>
    ) : CallAdapter<R, Any> {

        /**
         * Passes through the delegate's response type, so Retrofit converts the body to the same
         * type the wrapped adapter expects.
         */
        override fun responseType(): Type {
            return mWrappedCallAdapter.responseType()
        }

        // Maps errors of the adapted stream types to RetrofitException
        override fun adapt(call: Call<R>): Any {
            // Stream types other than the three handled below are returned unchanged, so their
            // errors reach subscribers unmapped.
            var newObservable = mWrappedCallAdapter.adapt(call)

            // CompletableResumeNext swaps the error for a new failing Completable. The original
            // success path is left as it is.
            if (newObservable is io.reactivex.Completable) {
                newObservable =
                    io.reactivex.internal.operators.completable.CompletableResumeNext(newObservable) { throwable ->
                        io.reactivex.Completable.error(toRetrofitException(throwable, call.request().url.toString()))
                    }
            } else if (newObservable is io.reactivex.Single<*>) {
                newObservable = io.reactivex.internal.operators.single.SingleResumeNext(newObservable) { throwable ->
                    io.reactivex.Single.error(toRetrofitException(throwable, call.request().url.toString()))
                }
            } else if (newObservable is io.reactivex.Observable<*>) {
                // Applies the same mapping to Observable through the public onErrorResumeNext
                // operator.
                newObservable = newObservable.onErrorResumeNext { throwable: Throwable ->
                    io.reactivex.Observable.error(toRetrofitException(throwable, call.request().url.toString()))
                }
            }
            return newObservable
        }

        fun toRetrofitException(
            throwable: Throwable,
            initialMessage: String
        ): RetrofitException {
            // HTTP errors become HTTP-kind exceptions that keep the response, and IOExceptions
            // become NETWORK-kind. Anything else, including an HttpException without a response,
            // goes to RetrofitException.create.
            return when {
                throwable is HttpException -> {
                    val httpException = throwable
                    val response: Response<*>? = httpException.response()
                    if (response == null) {
                        RetrofitException.create(throwable, initialMessage)
                    } else {
                        val code = response.code()
                        val reason = response.raw().message
                        val copy = response.errorBody()
                        // Clones the bytes currently buffered in the error body's source and reads
                        // that copy, so calling string() does not consume the original errorBody
                        // kept in the response.
                        val body = if (copy == null) ""
                        else copy.source().buffer()
                            .clone()
                            .let { ResponseBody.create(copy.contentType(), copy.contentLength(), it) }
                            .string()
                        // For example, code 404, reason "Not Found" and body "x" give "404-Not
                        // Found-x".
                        val bodyMessage = "$code-$reason-$body"
                        RetrofitException(bodyMessage, initialMessage, response, RetrofitException.Kind.HTTP, null, mRetrofit)
                    }
                }
                throwable is IOException -> {
                    // The message joins the URL and the exception text, for example "<url>;
                    // timeout", with "no message" used when the text is null.
                    val errorMessage = if (throwable.message != null) throwable.message else "no message"
                    RetrofitException(
                        initialMessage + "; " + errorMessage,
                        initialMessage, null, RetrofitException.Kind.NETWORK, throwable, null
                    )
                }
                else -> RetrofitException.create(throwable, initialMessage)
            }
        }
    }

    companion object {
        /**
         * Returns a new factory each time; each instance creates its own RxJava2 delegate lazily.
         */
        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
    }
}
