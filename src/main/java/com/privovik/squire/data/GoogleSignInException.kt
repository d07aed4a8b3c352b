/*
 * Exception type that carries an optional message for Google sign-in failures.
 */
package com.privovik.squire.data

class GoogleSignInException(override val message: String? = null) : Exception()
