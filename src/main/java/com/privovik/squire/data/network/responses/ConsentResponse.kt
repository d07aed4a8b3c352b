/*
 * Consent reply: whether to prompt for promotional email, phone and push, plus an optional
 * customer id.
 */
package com.privovik.squire.data.network.responses

class ConsentResponse (
    val showPrompt: Prompt,
    val customerId: String?) {

    class Prompt(
        val promotional: Promotional
    ) {
        class Promotional(
            val email: Boolean,
            val phone: Boolean,
            val push: Boolean
        )
    }
}
