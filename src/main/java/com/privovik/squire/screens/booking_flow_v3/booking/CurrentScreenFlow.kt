/*
 * Turns a Flow of CurrentScreen into a Flow of CurrentScreenInputReceived by collecting the source
 * through CurrentScreenCollector, which wraps each value.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentScreenFlow(private val flow: Flow<CurrentScreen>): Flow<BookingFlow.Input.CurrentScreenInputReceived> {
    override suspend fun collect(collector: FlowCollector<BookingFlow.Input.CurrentScreenInputReceived>) {
        // Each call collects the source again with a new wrapper.
        flow.collect(CurrentScreenCollector(collector))
    }
}
