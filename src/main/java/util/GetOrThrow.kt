/*
 * Unwraps a Result, returning the success value or throwing the failure's error.
 */
package util

import errors.Result

fun <T> Result<T>.getOrThrow(): T = when (this) {
    is Result.Success -> value
    is Result.Failure -> throw error
}
