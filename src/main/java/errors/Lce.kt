package errors

/**
 * At most one of error, content or loading is expected to be set by the factories below.
 */
data class Lce<T>(
  val error: Throwable?,
  val content: T?,
  val isLoading: Boolean,
) {

  companion object {

    // Error and loading states never carry content, whatever is passed in.
    fun <T> error(error: Throwable, content: T? = null): Lce<T> = Lce(error, null, false)

    /**
     * Any content passed here is dropped, so a loading state cannot show stale data.
     */
    fun <T> loading(content: T? = null): Lce<T> = Lce(null, null, true)

    /**
     * Bit 1 of defaults drops content; loading drops it either way.
     */
    fun <T> `loading$default`(companion: Companion, content: T?, defaults: Int): Lce<T> =
      companion.loading(if (defaults and 1 != 0) null else content)

    fun <T> content(content: T): Lce<T> = Lce(null, content, false)
  }
}
