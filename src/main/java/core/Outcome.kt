package core

import java.io.Serializable

/**
 * Structure representing a result of computation or a failure of computation
 */
@JvmInline
value class Outcome<out T> internal constructor(internal val value: Any?) : Serializable {

    /**
     * Describes the current [Outcome] as a success or a failure
     */
    override fun toString(): String {
        // Any value that is not a Failure, null included, reads as a success.
        return when (value) {
            is Failure -> value.toString() // "Failure($exception)"
            else -> "Success($value)"
        }
    }

    /**
     * A Throwable stored directly would read as a success, so failures are marked by this wrapper
     * instead.
     */
    class Failure(val exception: Throwable) : Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }

    /**
     * Retrieves a [Throwable] if current [Outcome] represents [Outcome.Failure]
     */
    fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    companion object
    {
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? =
            when (value) {
                is Failure -> value.exception
                else -> null
            }
    }
}
