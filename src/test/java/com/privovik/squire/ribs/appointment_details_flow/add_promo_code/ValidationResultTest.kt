/*
 * Checks the totals that ValidationResult derives from its parts. A single helper builds every
 * result, filling only the services, taxes, booking fee and promo amount, and setting each other
 * field to null or zero.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code

import org.junit.Assert.assertEquals
import org.junit.Test

class ValidationResultTest {

    /**
     * Each service gets an id from its position (s0, s1, and so on). Every tax carries the same
     * label. A null booking fee leaves fees null, and the promo's boolean argument is true only
     * when an amount is given.
     */
    private fun result(
        services: List<Int> = emptyList(),
        taxes: List<Int> = emptyList(),
        bookingFee: Int? = null,
        promoAmount: Int? = null,
    ) = ValidationResult(
        services = services.mapIndexed { index, amount -> ValidationService("s$index", null, amount) },
        taxBreakdown = taxes.map { ValidationTax(it, "tax", true) },
        fees = bookingFee?.let { Fees(null, it) },
        promo = Promo(null, null, promoAmount != null, promoAmount, null),
        giftCard = null,
        tips = null,
        tip = null,
        total = 0,
        membershipDiscounts = null,
    )

    @Test
    fun serviceTotalAddsEveryService() {
        assertEquals(4000, result(services = listOf(1500, 2500)).serviceTotal)
        assertEquals(0, result().serviceTotal)
    }

    @Test
    fun taxesAndFeesCountAMissingFeeAsZero() {
        assertEquals(300, result(taxes = listOf(100, 200)).taxAndFeesTotal)
        // Taxes of 100 and 200 plus a 150 booking fee give 450; the same taxes with no fee give
        // 300.
        assertEquals(450, result(taxes = listOf(100, 200), bookingFee = 150).taxAndFeesTotal)
    }

    @Test
    fun aCodeTheBackendDidNotApplyGivesNoDiscount() {
        assertEquals(0, result(promoAmount = null).promoTotal)
        assertEquals(500, result(promoAmount = 500).promoTotal)
    }
}
