/*
 * Reports whether Google Pay can be used on the booking-confirm screen. It runs on the main
 * dispatcher and turns the service's callback-style check into a single
 * GooglePayAvailabilityResult message.
 */
package app.booking.confirm2

import app.effects.EffektBuilder
import app.effects.Effectful
import app.payment.PaymentCheckLambda
import app.payment.ResumeFalseBlock
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg as BookingConfirmAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg.GooglePayAvailabilityResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers

object CheckGooglePayAvailability :
    Effectful<BookingConfirm.Deps, BookingConfirmAction> {

    private val effect = EffektBuilder(Dispatchers.Main)
        .single<BookingConfirm.Deps, BookingConfirmAction> {
            val googlePayService = it.googlePayService

            // Inside this block `it` is the continuation, not the deps. The coroutine stays
            // suspended until one of the callbacks resumes it, and resuming it more than once
            // throws IllegalStateException.
            val result = suspendCoroutine<Boolean> {
                // When Google Pay is disabled the result is false without touching any activity.
                if (googlePayService.getGooglePayEnabled()) {
                    googlePayService.currentActivityWatcher.withActivity(
                        { ResumeFalseBlock(it).invoke() },
                        PaymentCheckLambda(googlePayService, it)
                    )
                } else
                    it.resume(false)
            }

            GooglePayAvailabilityResult(result)
        }

    override fun getHandler() = effect.getHandler()

}
