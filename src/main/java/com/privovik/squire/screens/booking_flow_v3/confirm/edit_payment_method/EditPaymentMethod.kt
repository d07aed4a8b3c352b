/*
 * Defines a payment-method picker screen in MVU style: a parcelable State, the injected Deps it
 * runs with, the events sent into it, and the outputs it reports to its parent. update turns each
 * event into a new State and a NotifyParentEffect that carries a ScreenOutput. Every event also
 * sets a fresh one-shot dismissScreen Event, so every handled event closes the screen. restore
 * takes a saved state back without effects.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method

import android.os.Parcelable

import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import app.booking.payment.NotifyParentEffect
import app.effects.Update
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withNoEffects
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.data.EditPaymentMethodArgs

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import com.github.terrakok.cicerone.Router

object EditPaymentMethod {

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
        @JvmField
        val router: Router,
        @JvmField
        val parentListener: EditPaymentMethod.ParentListener,
    )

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

    /**
     * As a fun interface, a parent can supply this listener as a lambda that takes each
     * ScreenOutput.
     */
    fun interface ParentListener {
        fun onOutput(output: ScreenOutput)
    }

    fun restore(state: State): Update<State, ScreenEvent, Deps> = withNoEffects(state)

    fun update(msg: ScreenEvent, state: State): Update<State, ScreenEvent, Deps> = when (msg) {
        is ScreenEvent.OnItemSelected -> {
            // first throws NoSuchElementException when no payment method has the given id. The
            // stored selection comes from the matched item.
            val paymentMethod = state.paymentMethods.first { it.id == msg.itemId }
            withEffect(
                state.copy(selectedPaymentMethodId = paymentMethod.id, dismissScreen = Event(ParcelableUnit)),
                NotifyParentEffect(ScreenOutput.SelectedPaymentMethod(paymentMethod)),
            )
        }
        is ScreenEvent.OnEditStripeCard -> {
            // The cast throws ClassCastException unless the matched method is a StripeCard, so
            // this event is only valid for Stripe card items.
            val stripeCard = state.paymentMethods.first { it.id == msg.itemId } as PaymentMethod.StripeCard
            withEffect(
                state.copy(stripeCardToEdit = stripeCard, dismissScreen = Event(ParcelableUnit)),
                NotifyParentEffect(ScreenOutput.EditStripeCard(stripeCard)),
            )
        }
        is ScreenEvent.Dismiss ->
            withEffect(state.copy(dismissScreen = Event(ParcelableUnit)), NotifyParentEffect(ScreenOutput.Closed))
    }

}
