/*
 * Pairs the alert channel with the error delegate taken from BookingConfirm.Deps, so error alert
 * effects can reach both.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.main

import com.privovik.alerts.AlertShower
import com.privovik.squire.data.network.error.ErrorDelegate

object AlertAndErrorInputsSelector : (BookingConfirm.Deps) -> Pair<AlertShower.AlertChannel, ErrorDelegate> {
    override fun invoke(deps: BookingConfirm.Deps): Pair<AlertShower.AlertChannel, ErrorDelegate> {
        return Pair(deps.alertShowerInputs, deps.errorDelegate)
    }
}
