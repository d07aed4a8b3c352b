package results

import errors.Result
import retrofit2.Call

/**
 * Runs the call on the current thread; a call that gives no body fails with the HTTP code.
 */
fun <T> Call<Result<T>>.toResult(): Result<T> = try {
    execute().let { response ->
        response.body() ?: Result.Failure(IllegalStateException("HTTP ${response.code()} without a body"))
    }
} catch (e: Exception) {
    Result.Failure(e)
}
