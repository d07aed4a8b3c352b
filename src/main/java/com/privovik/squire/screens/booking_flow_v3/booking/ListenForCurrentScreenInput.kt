/*
 * Supplies the booking flow's current-screen input stream: given the deps, it returns
 * deps.currentScreenInput wrapped in CurrentScreenFlow, so each screen arrives as
 * CurrentScreenInputReceived.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ListenForCurrentScreenInput: suspend CoroutineScope.(BookingFlow.Deps) -> Flow<BookingFlow.Input.CurrentScreenInputReceived> {
    override suspend fun invoke(
        scope: CoroutineScope,
        deps: BookingFlow.Deps
    ): Flow<BookingFlow.Input.CurrentScreenInputReceived> =
        CurrentScreenFlow(deps.currentScreenInput)
}
