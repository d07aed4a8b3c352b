/*
 * Stand-in for Stripe's GooglePayConfig: the tokenization specification that names Stripe as the
 * gateway for a publishable key.
 */
package com.stripe.android

import org.json.JSONObject

class GooglePayConfig(
    private val publishableKey: String,
    private val connectedAccountId: String? = null
) {
    val tokenizationSpecification: JSONObject
        get() = JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put(
                "parameters", JSONObject()
                    .put("gateway", "stripe")
                    .put("stripe:version", "2020-03-02")
                    .put(
                        "stripe:publishableKey",
                        if (connectedAccountId.isNullOrEmpty()) publishableKey else "$publishableKey/$connectedAccountId"
                    )
            )
}
