/*
 * Supplies the toolbar input stream: it takes the shared flow from deps.toolbarInputs and wraps it
 * in ToolbarInputsFlow, so each item arrives as ToolbarInputReceived.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ListenForToolbarInputs: suspend CoroutineScope.(BookingFlow.Deps) -> Flow<BookingFlow.Input.ToolbarInputReceived> {
    override suspend fun invoke(
        scope: CoroutineScope,
        deps: BookingFlow.Deps
    ): Flow<BookingFlow.Input.ToolbarInputReceived> =
        ToolbarInputsFlow(deps.toolbarInputs.shared)
}
