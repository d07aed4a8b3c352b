package errors

sealed class Result<out T> {
  data class Success<out T>(val value: T) : Result<T>()
  data class Failure(val error: Throwable) : Result<Nothing>()

  /**
   * Prints the wrapped value or error so logs show which case occurred.
   */
  override fun toString() =
    when (this) {
      is Success -> "Success[value=${this.value}]"
      is Failure -> "Failure[error=${this.error}]"
    }
}
