/*
 * Wraps each raw value as a ToolbarInputReceived for the downstream collector; a value that is not
 * a BookingFlow.ToolbarInput throws ClassCastException.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import kotlinx.coroutines.flow.FlowCollector

class ToolbarInputsCollector<T>(private val collector: FlowCollector<BookingFlow.Input.ToolbarInputReceived>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(BookingFlow.Input.ToolbarInputReceived(value as BookingFlow.ToolbarInput))
    }
}
