/*
 * Round-trips two wire types through the app's Moshi adapters. A checkout request is written with
 * its two booleans as "isReservation" and "isBookNoPay", leaves out the null guest details, and
 * reads back equal. A consent response maps showPrompt.promotional's "email" and "phone" into
 * showEmail and showPhone, and fails when "phone" is missing.
 */
package com.privovik.squire.data.features

import com.privovik.squire.data.features.cart.api.CartCheckoutRequest
import com.privovik.squire.data.features.consent.api.ConsentV3Response
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CartAndConsentJsonAdaptersTest {

    /**
     * Uses MoshiProvider so the tests exercise exactly the adapters the app registers.
     */
    private val moshi = MoshiProvider().get()

    @Test
    fun aCheckoutRequestIsWrittenWithBothFlagsUnderTheirNamesAndReadBack() {
        val adapter = moshi.adapter(CartCheckoutRequest::class.java)
        val request = CartCheckoutRequest("customer-1", null, true, false)

        val json = adapter.toJson(request)

        // The null customer field does not appear in the output at all.
        assertEquals("""{"customerId":"customer-1","isReservation":true,"isBookNoPay":false}""", json)
        assertEquals(request, adapter.fromJson(json))
    }

    @Test
    fun aConsentPromptIsReadAndOneWithoutItsPhoneFlagIsRefused() {
        val adapter = moshi.adapter(ConsentV3Response::class.java)

        val consent = adapter.fromJson("""{"showPrompt":{"promotional":{"email":true,"phone":false}},"customerId":null}""")!!

        assertEquals(ConsentV3Response.Config.Promotional(showEmail = true, showPhone = false), consent.config.promotional)
        assertThrows(JsonDataException::class.java) {
            // A missing phone flag is an error rather than a default value.
            adapter.fromJson("""{"showPrompt":{"promotional":{"email":true}},"customerId":null}""")
        }
    }
}
