/*
 * Declares the contract of the booking confirmation flow. It lists the dependencies the flow is
 * built with and the shared flows that carry input signals and OTP results into it. The Action
 * cases wrap those inputs and the outputs of its child screens, and the ConfirmationEvent values
 * are reported upward through ParentListener. The generated factory resolves all five Deps fields
 * from one scope.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm

import android.os.Parcelable
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntry
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import com.privovik.squire.screens.otp.OtpFlow
import errors.Lce
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize
import com.github.terrakok.cicerone.Router

object BookingConfirmFlow {
    class Deps @Inject constructor(
        val router: Router,
        val inputs: ConfirmationFlow,
        val bookingConfirmationMainInputs: BookingConfirm.BookingConfirmInputChannel,
        val parentListener: ParentListener,
        val otpFlowResultInput: OtpFlowResultInput
    )

    /**
     * State has no fields, so saving and restoring it keeps no data.
     */
    @Parcelize
    object State : Parcelable

    // Shared flows through which inputs and OTP results are fed into this flow
    class ConfirmationFlow : MutableSharedFlow<ConfirmationFlowInput> by MutableSharedFlow()
    /**
     * Both flows delegate to MutableSharedFlow() with no replay and no buffer, so emit suspends
     * until every current subscriber takes the value, and a value emitted while nothing subscribes
     * is lost.
     */
    class OtpFlowResultInput : MutableSharedFlow<OtpFlow.Result> by MutableSharedFlow()

    sealed class ConfirmationFlowInput {
        object Signal : ConfirmationFlowInput()
    }

    /**
     * ConfirmationInProgressWithNewPaymentMethod carries the payment method wrapped in Lce, while
     * ConfirmationSucceeded carries a plain PaymentMethod.
     */
    sealed class ConfirmationEvent {
        data class ConfirmationSucceeded(val customerInfo: CustomerInfo, val paymentMethod: PaymentMethod) : ConfirmationEvent()
        data class ConfirmationInProgressWithNewPaymentMethod(
            val customerInfo: CustomerInfo,
            val paymentMethodLce: Lce<PaymentMethod>
        ) : ConfirmationEvent()
        data class CartUpdated(val bookingInfo: BookingInfo) : ConfirmationEvent()
        object Empty : ConfirmationEvent()
    }

    /**
     * Each case wraps one source: HandleInput for items from ConfirmationFlow, OtpFlowOutput for
     * OTP results, and the others for outputs of the promo code, card entry, main confirm, payment
     * method and customer info screens.
     */
    sealed class Action {
        data class HandleInput(val input: ConfirmationFlowInput) : Action()
        data class PromoCodeOutput(val output: BookingPromoCode.Cmd) : Action()
        class CardEntryOutput(val output: CardEntry.Output) : Action()
        class BookingConfirmOutput(val output: BookingConfirm.ParentEvent) : Action()
        data class EditPaymentMethodOutput(val output: EditPaymentMethod.ScreenOutput) : Action()
        class EditYourInfoOutput(val output: EditYourInfo.Outcome) : Action()
        data class OtpFlowOutput(val output: OtpFlow.Result) : Action()
    }

    /**
     * Implementations receive every ConfirmationEvent kind, including Empty, which carries no
     * data.
     */
    interface ParentListener {
        fun onEvent(event: ConfirmationEvent)
    }
}
