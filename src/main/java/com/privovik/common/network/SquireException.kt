/*
 * Sorts network failures into a closed set: an unexpected error, an IO failure, or an HTTP error
 * that carries a parsed error message.
 */
package com.privovik.common.network

import java.io.IOException

/**
 * The private constructor limits subclasses to the nested ones. The message is copied from the
 * cause, so HttpException, which has no cause, has a null message.
 */
abstract class SquireException private constructor(cause: Throwable? = null) : RuntimeException(cause?.message, cause) {

    class UnexpectedException(cause: Throwable) : SquireException(cause)

    class NetworkException(cause: IOException) : SquireException(cause)

    class HttpException(
        url: String,
        httpCode: Int,
        val errorMessage: ErrorMessage,
        bodyString: String
    ) : SquireException() {

        abstract class ErrorMessage private constructor() {

            object NoMessage : ErrorMessage()

            class SimpleMessage(
                val type: String?,
                val message: String
            ) : ErrorMessage()

            class ValidationErrors(
                type: String?,
                val messages: Map<String, String>
            ) : ErrorMessage()
        }
    }
}
