/*
 * Sends the current booking selection to the cart repository and reports the refreshed prices back
 * as a BookingInfoResult message. The single handler reads the shop and cart id from the order
 * selection, builds a cart request for the current customer, and updates the cart with the
 * waiting-list flag. On success only the price information is copied into the booking info. A
 * failure carries the repository's error.
 */
package app.booking.confirm2

import android.os.SystemClock
import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import errors.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

internal data class RefreshCart(
    val bookingInfo: BookingInfo,
    val restrictMinimumLoadingTime: Boolean = false,
) : Effectful<BookingConfirm.Deps, BookingConfirm.Msg> {

    /**
     * Requires orderSelection.shop and cartId to be set, because the !! on each throws a
     * NullPointerException when it is null.
     */
    private val refreshAction = EffektBuilder()
        .single<BookingConfirm.Deps, BookingConfirm.Msg> { deps ->
            val startTime = SystemClock.elapsedRealtime()
            (bookingInfo.orderSelection.shop!! `to` bookingInfo.orderSelection.cartId!!)
                .let { (type, orderId) ->
                    val customer = deps.currentCustomerV3Repository.getCurrentCustomer()
                    // customer?.id lets the request be built even when there is no current
                    // customer.
                    val catalogCartRequest =
                        bookingInfo.toCartRequest(customer?.id, false)
                    val result = deps.cartRepository.updateCart(
                        type,
                        orderId,
                        catalogCartRequest,
                        bookingInfo.orderSelection.isWaitingList
                    )
                    val updatedBookingInfo = when (result) {
                        is Result.Success -> {
                            // Only priceInformation comes from the server cart, and every other
                            // field keeps the local bookingInfo value.
                            Result.Success(
                                bookingInfo.copy(
                                    priceInformation = result.value.priceInformation
                                )
                            )
                        }

                        is Result.Failure -> {
                            // The error is wrapped again so both branches give a Result of the
                            // same value type.
                            Result.Failure(result.error)
                        }
                    }
                    if (restrictMinimumLoadingTime) {
                        // Keep the loading state for at least 1.5 seconds
                        val elapsedTime = SystemClock.elapsedRealtime() - startTime
                        // If the update took 400 ms, the delta is 1100 and the effect waits 1.1 s
                        // more. At 2000 ms the delta is -500, and delay returns at once for a
                        // value that is not positive.
                        val timoutDeltaMs = 1500L - elapsedTime
                        delay(timoutDeltaMs)
                    }

                    BookingConfirm.Msg.BookingInfoResult(
                        updatedBookingInfo
                    )
                }

        }

    override fun getHandler(): suspend CoroutineScope.(BookingConfirm.Deps) -> Flow<BookingConfirm.Msg>? {
        return refreshAction.getHandler()
    }


}
