/*
 * Reports the given BookingFlow.Output to the parent listener held in the deps when invoked.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import kotlinx.coroutines.CoroutineScope

class NotifyParent(private val output: BookingFlow.Output) : suspend CoroutineScope.(BookingFlow.Deps) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, deps: BookingFlow.Deps) {
        deps.parentListener.onOutput(output)
    }
}
