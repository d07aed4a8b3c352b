package com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method

import android.os.Parcelable

import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.data.EditPaymentMethodArgs

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import com.github.terrakok.cicerone.Router

object EditPaymentMethod {

    /**
     * Kept Parcelable so the whole screen state, including a pending dismiss event, can be saved
     * and restored.
     */
    @Parcelize
    data class State(
        val paymentMethods: List<PaymentMethod>,
        val selectedPaymentMethodId: String?,
        val isSignedOut: Boolean,
        val stripeCardToEdit: PaymentMethod.StripeCard? = null,
        val dismissScreen: Event<ParcelableUnit>? = null
    ) : Parcelable

    class Deps @Inject constructor(
        val args: EditPaymentMethodArgs,
        val router: Router,
        val parentListener: EditPaymentMethod.ParentListener,
    )

    /**
     * Events come from the view; each maps to at most one ScreenOutput sent to the parent.
     */
    sealed class ScreenEvent {
        data class OnItemSelected(val itemId: String) : ScreenEvent()
        data class OnEditStripeCard(val itemId: String) : ScreenEvent()
        object Dismiss : ScreenEvent()
    }

    sealed class ScreenOutput {
        object Closed : ScreenOutput()
        data class SelectedPaymentMethod(val paymentMethod: PaymentMethod) : ScreenOutput()
        data class EditStripeCard(val stripeCardMethod: PaymentMethod.StripeCard) : ScreenOutput()
    }

    fun interface ParentListener {
        fun onOutput(output: ScreenOutput)
    }

}
