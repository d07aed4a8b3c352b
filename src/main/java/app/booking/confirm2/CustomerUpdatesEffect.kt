/*
 * Turns the current-customer flow from the dependencies into CustomerResult messages for the
 * booking confirm screen. The builder lambda wraps the repository flow in a CustomerUpdatesFlow.
 * Collecting that flow collects the repository flow through a mapper, which wraps each customer
 * value, null included, into a CustomerResult and passes it downstream.
 */
package app.booking.confirm2

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object CustomerUpdatesEffect : Effectful<BookingConfirm.Deps, BookingConfirm.Msg> by EffektBuilder().withDispatcher(
    { deps ->
        CustomerUpdatesFlow(deps.currentCustomerV3Repository.currentCustomerFlow)
    }) {

    private class CustomerUpdatesFlow(
        private val delegate: Flow<Customer?>
    ) : Flow<BookingConfirm.Msg.CustomerResult> {

        override suspend fun collect(collector: FlowCollector<BookingConfirm.Msg.CustomerResult>) {
            // Each collection of this flow starts its own collection of the repository flow, so
            // nothing runs until a collector subscribes.
            delegate.collect(CustomerUpdatesMapper(collector))
        }

    }

    // Wraps every customer update into a CustomerResult action.
    private class CustomerUpdatesMapper<T> : FlowCollector<T> {

        private val delegate: FlowCollector<BookingConfirm.Msg.CustomerResult>

        constructor(delegate: FlowCollector<BookingConfirm.Msg.CustomerResult>) {
            this.delegate = delegate
        }

        override suspend fun emit(it: T) = with(it) {
            // The generic value is cast back to Customer?, and a null customer passes the cast
            // unchanged.
            this as Customer?
            delegate.emit(BookingConfirm.Msg.CustomerResult(this))
        }


    }

}
