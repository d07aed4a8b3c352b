/*
 * Turns a Flow of ToolbarInput into a Flow of ToolbarInputReceived by collecting the source
 * through ToolbarInputsCollector on each collect call.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToolbarInputsFlow(private val flow: Flow<BookingFlow.ToolbarInput>): Flow<BookingFlow.Input.ToolbarInputReceived> {
    override suspend fun collect(collector: FlowCollector<BookingFlow.Input.ToolbarInputReceived>) {
        flow.collect(ToolbarInputsCollector(collector))
    }
}
