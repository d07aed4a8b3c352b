/*
 * Exception whose optional message is supplied by overriding message rather than through
 * Exception's constructor.
 */
package com.privovik.common.data.payment.cards

class StripeCardParamException(override val message: String? = null) : Exception()
