/*
 * Declares the qualifier that tags the add-promo-code input flow for injection.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code.mvu

import javax.inject.Qualifier

@Qualifier
annotation class RibAddPromoCode
