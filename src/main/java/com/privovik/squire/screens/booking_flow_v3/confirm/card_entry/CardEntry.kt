/*
 * Declares the contract types for a card-entry step: the injected dependencies, a parcelable
 * screen state, the actions it handles, the output it reports and where loading is shown. Outputs
 * reach the parent only through ParentListener.onOutput.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.card_entry

import android.os.Parcelable
import com.privovik.alerts.AlertShower
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.common.data.payment.cards.StripeCardInfo
import com.privovik.common.event.Event
import com.privovik.resources.Text
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.PaymentsRepository
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.data.CardEntryArgs
import com.stripe.android.model.CardParams
import errors.Lce
import errors.Result
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import com.github.terrakok.cicerone.Router

object CardEntry {

     /**
      * alertShowerInputs and errorDelegate are plain constructor parameters, not properties, so
      * they are usable only while the object is being built.
      */
     class Deps @Inject constructor(
         val cardEntryArgs: CardEntryArgs,
         val router: Router,
         val customersRepository: CustomersRepository,
         alertShowerInputs: AlertShower.AlertChannel,
         errorDelegate: ErrorDelegate,
         val parentListener: ParentListener,
         val paymentsRepository: PaymentsRepository
     )

    @Parcelize
    data class State(
        val cardEntryArgs: CardEntryArgs,
        val loading: LoadingLocation = LoadingLocation.IN_PARENT,
        val stripeCardEntered: CardParams? = null,
        val stripeCardMethodToEdit: PaymentMethod.StripeCard? = null,
        val confirmButtonEnabled: Boolean = false,
        val cardInputError: Text? = null,
        val isProcessing: Boolean = false,
        val cardCreated: Boolean = false,
        val forceCardInput: Event<StripeCardInfo>? = null,

        ) : Parcelable

    sealed class Action {
        data class OnCardEntered(val inputCardParams: CardParams?) : Action()
        data class CreateCardResult(val result: Result<PaymentCard>) : Action()
        class CardTokenResult(val result: Result<String>) : Action()
        object Dismiss : Action()
    }

    sealed class Output {
        /**
         * stripeCardMethodToEdit defaults to null when no existing card is being edited.
         */
        data class PaymentMethodCreation(
            val paymentMethodLce: Lce<PaymentMethod>,
            val cardInfo: StripeCardInfo,
            val shouldBookDirectly: Boolean,
            val stripeCardMethodToEdit: PaymentMethod.StripeCard? = null
        ) : Output()
    }

    interface ParentListener {
        fun onOutput(output: Output)
    }

    /**
     * Chooses whether a loading indicator shows in this modal or in the parent screen.
     */
    enum class LoadingLocation {
        IN_MODAL, IN_PARENT
    }
}
