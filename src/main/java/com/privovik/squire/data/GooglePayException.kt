/*
 * Exception type that carries an optional message for Google Pay failures.
 */
package com.privovik.squire.data

class GooglePayException(override val message: String? = null) : Exception()
