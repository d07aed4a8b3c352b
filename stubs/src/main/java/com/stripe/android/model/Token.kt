/*
 * Stand-in for Stripe's Token (see com.stripe.android.Stripe of the stand-in).
 */
package com.stripe.android.model

data class Token(val id: String)
