/*
 * Wraps each raw screen value in a CurrentScreenInputReceived before handing it to the downstream
 * collector.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import kotlinx.coroutines.flow.FlowCollector

class CurrentScreenCollector<T>(private val collector: FlowCollector<BookingFlow.Input.CurrentScreenInputReceived>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a CurrentScreen throws ClassCastException here, which ends the
        // collection.
        collector.emit(BookingFlow.Input.CurrentScreenInputReceived(value as CurrentScreen))
    }
}
