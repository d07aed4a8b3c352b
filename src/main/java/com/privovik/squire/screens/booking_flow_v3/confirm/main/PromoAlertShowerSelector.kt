/*
 * Returns the Deps alert channel, used for the success alert shown after a promo code or gift card
 * is applied.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.main

import com.privovik.alerts.AlertShower

object PromoAlertShowerSelector : (BookingConfirm.Deps) -> AlertShower.AlertChannel {
    override fun invoke(deps: BookingConfirm.Deps): AlertShower.AlertChannel {
        return deps.alertShowerInputs
    }
}
