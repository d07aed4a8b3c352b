/*
 * Extension function and property forms of isValidEmail; each passes its receiver, which may be
 * null, to the one-argument isValidEmail.
 */
package com.privovik.common.utils

fun CharSequence?.isValidEmail(): Boolean = isValidEmail(this)

val CharSequence?.isValidEmail: Boolean
    @JvmName("isValidEmailProperty")
    get() = isValidEmail(this)
