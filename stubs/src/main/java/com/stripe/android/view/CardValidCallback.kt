/*
 * Stand-in for Stripe's card form callback (the Stripe SDK is not used here): told after each edit
 * whether the card form holds a complete card, and which fields are still invalid.
 */
package com.stripe.android.view

interface CardValidCallback {
    fun onInputChanged(isValid: Boolean, invalidFields: Set<Fields>)

    enum class Fields {
        Number,
        Expiry,
        Cvc,
        Postal
    }
}
