package com.privovik.squire.data.features.consent

import com.privovik.squire.data.features.consent.api.ConsentV3Response

/**
 * The promotional consent that the server asks to show, by channel.
 */
fun ConsentV3Response.toConsentConfig(): ConsentConfig = ConsentConfig(
    consentPhone = config.promotional.showPhone,
    consentEmail = config.promotional.showEmail
)
