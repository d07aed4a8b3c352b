/*
 * Defines an effect that emits an OTP flow result into otpFlowResultInput; being a data class,
 * effects with equal results are equal.
 */
package app.bookingconfirm

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.otp.OtpFlow

data class SendOtpFlowResultInput(val output: OtpFlow.Result): Effectful<BookingConfirmFlow.Deps, BookingConfirmFlow.Action> by EffektBuilder().idle({
        it.otpFlowResultInput.emit(output)
    })
