/*
 * Carries a change to promotional consent for email and phone.
 */
package com.privovik.squire.data.network.requests

class ModifyConsentRequest(
    val promotional: Promotional
) {

    /**
     * Both channel flags default to null.
     */
    class Promotional(
        val email: Boolean? = null,
        val phone: Boolean? = null
    )

}
