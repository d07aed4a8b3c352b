/*
 * Loads the given customer's payment cards and turns each value from the repository's flow into a
 * PaymentCardsResult message for the confirm screen. The handler is built once for each instance
 * and getHandler simply passes it on.
 */
package app.booking.confirm2

import app.data.customers.getPaymentCardsCoroutine
import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal data class LoadPaymentCards(
    val customerId: String,
) : Effectful<BookingConfirm.Deps, BookingConfirm.Msg> {

    private val loadAction = EffektBuilder()
        .withDispatcher<BookingConfirm.Deps, BookingConfirm.Msg> { deps ->
            deps.customersRepository.getPaymentCardsCoroutine(customerId)
                .map {
                    // The repository value is passed through unchanged, so whoever reads
                    // PaymentCardsResult must handle any failure inside it.
                    BookingConfirm.Msg.PaymentCardsResult(result = it)
                }
        }

    override fun getHandler(): suspend CoroutineScope.(BookingConfirm.Deps) -> Flow<BookingConfirm.Msg>? =
        loadAction.getHandler()
}
