/*
 * Reads saved-card JSON through a Moshi adapter for PaymentCardResponse, built from a
 * Moshi.Builder with nothing added. It checks a full payload field by field, and checks that a
 * missing details object or a null id throws JsonDataException.
 */
package com.privovik.common.data.payment.cards

import com.privovik.common.data.payment.cards.PaymentCardResponse.Details.ResponseCardBrand
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PaymentCardResponseJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(PaymentCardResponse::class.java)

    @Test
    fun `a saved card payload reads into its card`() {
        // The unknown "extra" key is skipped without an error, the snake_case keys fill the
        // expiration properties, and "American Express" maps to AMERICAN_EXPRESS.
        val card = adapter.fromJson(
            """{"id":"card_1","isDefault":true,"extra":1,
               "details":{"last4":"4242","exp_year":2031,"exp_month":7,"brand":"American Express"}}"""
        )!!

        assertEquals("card_1", card.id)
        assertEquals(true, card.isDefault)
        assertEquals("4242", card.details.last4)
        assertEquals(2031, card.details.expirationYear)
        assertEquals(7, card.details.expirationMonth)
        assertEquals(ResponseCardBrand.AMERICAN_EXPRESS, card.details.brand)
    }

    @Test
    fun `a card without details or with a null id is refused`() {
        // A missing details object throws.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"id":"card_1","isDefault":false}""") }
        assertThrows(JsonDataException::class.java) {
            // A null id throws even though details is present.
            adapter.fromJson("""{"id":null,"isDefault":false,"details":{}}""")
        }
    }
}
