/*
 * Result holds either a value or a Throwable. map and onSuccess act only on Success, while
 * getOrThrow unwraps the value or rethrows the stored error.
 */
package errors

sealed class Result<out T> {
  data class Success<out T>(val value: T) : Result<T>()
  data class Failure(val error: Throwable) : Result<Nothing>()

  /**
   * Failure is Result<Nothing>, so it passes through as a Result<R> unchanged; for example,
   * Failure(e).map { it + 1 } returns that same Failure without calling transform.
   */
  fun <R> map(transform: (T) -> R): Result<R> =
    when (this) {
      is Success -> Success(transform(value))
      is Failure -> this
    }

  fun onSuccess(block: (T) -> Unit): Result<T> {
    if (this is Success) block(value)
    return this
  }

  fun getOrThrow(): T =
    when (this) {
      is Success -> value
      is Failure -> throw error
    }

  override fun toString() =
    when (this) {
      is Success -> "Success[value=${this.value}]"
      is Failure -> "Failure[error=${this.error}]"
    }
}
