/*
 * Reports a failed processing step to the booking-processing screen. The error category picks a
 * fixed status text, and the throwable is turned into alert text by the error delegate. Both are
 * sent together in one ProcessingFinished output.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.SquireDapper.R
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing

class SendProcessingInputErrorEffect(
    private val processingErrorType: BookingFlow.ProcessingErrorType,
    private val throwable: Throwable
) {

    suspend fun run(deps: BookingFlow.Deps) {
        // This is an exhaustive when used as an expression, so adding a ProcessingErrorType value
        // stops compilation until that value gets a message here.
        val errorMessage = when (processingErrorType) {
            BookingFlow.ProcessingErrorType.CARD_CREATION -> Text.ResText(R.string.payment_invalid_card)
            BookingFlow.ProcessingErrorType.BOOK_APPT -> Text.ResText(R.string.payment_failed)
            BookingFlow.ProcessingErrorType.CUSTOMER_UPDATE -> Text.ResText(R.string.customer_info_update_failed)
        }

        val alertMessage = deps.errorDelegate.toErrorText(throwable)

        deps.bookingProcessingInputs.emit(
            BookingProcessing.Output.ProcessingFinished(
                result = BookingProcessing.ProcessingResult.ProcessingFailed(
                    statusText = errorMessage,
                    alertText = alertMessage
                )
            )
        )
    }
}
