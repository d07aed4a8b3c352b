/*
 * Returns only the alert channel from BookingConfirm.Deps, for plain message alerts such as promo
 * validation errors.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.main

import com.privovik.alerts.AlertShower

object AlertShowerInputsSelector : (BookingConfirm.Deps) -> AlertShower.AlertChannel {
    override fun invoke(deps: BookingConfirm.Deps): AlertShower.AlertChannel {
        return deps.alertShowerInputs
    }
}
