/*
 * Stand-in for Stripe's PaymentMethodCreateParams: made from the answer of a Google Pay sheet,
 * read through toParamMap() with the same keys as in Stripe's SDK.
 */
package com.stripe.android.model

import org.json.JSONObject

/**
 * Builds a card payment-method map from a Google Pay answer, holding the "id" parsed from the JSON
 * string of the answer's tokenizationData token, and the email, phone and name where they are not
 * empty.
 */
class PaymentMethodCreateParams private constructor(private val params: Map<String, Any>) {

    fun toParamMap(): Map<String, Any> = params

    companion object {
        @JvmStatic
        fun createFromGooglePay(googlePayPaymentData: JSONObject): PaymentMethodCreateParams {
            val paymentMethodData = googlePayPaymentData.optJSONObject("paymentMethodData")
            val info = paymentMethodData?.optJSONObject("info")
            val billingAddress = info?.optJSONObject("billingAddress")
            val token = paymentMethodData?.optJSONObject("tokenizationData")?.optString("token")
                ?.takeIf { it.isNotEmpty() }?.let { JSONObject(it).optString("id") }?.takeIf { it.isNotEmpty() }
            val billingDetails = listOfNotNull(
                googlePayPaymentData.optString("email").takeIf { it.isNotEmpty() }?.let { "email" to it },
                billingAddress?.optString("phoneNumber")?.takeIf { it.isNotEmpty() }?.let { "phone" to it },
                billingAddress?.optString("name")?.takeIf { it.isNotEmpty() }?.let { "name" to it }
            ).toMap()
            val card = listOfNotNull(token?.let { "token" to it }).toMap()
            return PaymentMethodCreateParams(
                mapOf("type" to "card", "card" to card, "billing_details" to billingDetails)
            )
        }
    }
}
