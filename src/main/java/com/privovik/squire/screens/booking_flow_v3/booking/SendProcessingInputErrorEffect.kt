package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.SquireDapper.R
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing

class SendProcessingInputErrorEffect(
    private val processingErrorType: BookingFlow.ProcessingErrorType,
    private val throwable: Throwable
) {

    suspend fun run(deps: BookingFlow.Deps) {
        // The when has no else branch, so adding an error type forces a message choice here.
        val errorMessage = when (processingErrorType) {
            BookingFlow.ProcessingErrorType.CardError -> Text.ResText(R.string.payment_invalid_card)
            BookingFlow.ProcessingErrorType.PaymentFailed -> Text.ResText(R.string.payment_failed)
            BookingFlow.ProcessingErrorType.ProfileUpdateFailed -> Text.ResText(R.string.customer_info_update_failed)
        }

        // The alert text comes from the thrown error, separate from the type-based inline message.
        val alertMessage = deps.errorDelegate.describe(throwable)

        // A failure is reported as a finished processing result, not by rethrowing the error.
        deps.processingInputs.channel.emit(
            BookingProcessing.Output.ProcessingFinished(
                result = BookingProcessing.ProcessingResult.ProcessingFailed(
                    errorMessage = errorMessage,
                    alertMessage = alertMessage
                )
            )
        )
    }
}
