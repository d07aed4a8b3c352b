/*
 * Defines the payment screen contract: a RibView that emits Event2 user actions as a ReactiveX
 * source and consumes ViewModel snapshots to render. The events cover opening, closing, back,
 * field edits, card-validity changes and the pay request. The ViewModel carries title, terms,
 * customer, validation flags, processing state and button text. Factory2 builds the view as a
 * RibBuilder keyed on a BooleanSource.
 */
package app.payment3

import app.main.BooleanSource
import io.reactivex.ObservableSource as InputStream2
import com.privovik.entities.Customer
import com.privovik.resources.Text
import com.privovik.squireui.rows.RowPayment
import com.stripe.android.model.CardParams
import io.reactivex.functions.Consumer
import app.view.RibBuilder
import app.view.RibView

interface PaymentScreen :
    RibView,
    InputStream2<PaymentScreen.Event2>,
    Consumer<PaymentScreen.ViewModel> {

    sealed class Event2 {
        object ScreenOpened : Event2()
        object ScreenClosed : Event2()
        object BackPressed : Event2()
        /**
         * cardParams is nullable, so a Pay event may carry no card details.
         */
        data class Pay(val cardParams: CardParams?) : Event2()
        data class PhoneUpdated(val phone: String) : Event2()
        data class EmailUpdated(val email: String) : Event2()
        data class FirstNameUpdated(val name: String) : Event2()
        data class LastNameUpdated(val name: String) : Event2()
        data class CardValidnessUpdated(val valid: Boolean) : Event2()
    }

    data class ViewModel(
        @JvmField
        val titleResId: Int,
        val termsText: Text,
        val termsExpanderText: Int,
        val termsExpanderIcon: Int,

        val amount: String = "",
        @JvmField
        val customer: Customer?,
        @JvmField
        val phoneError: Boolean,
        @JvmField
        val emailError: Boolean,
        @JvmField
        val readyToPay: Boolean,
        @JvmField
        val userInfoChangeAllowed: Boolean,
        val waitingListState: Boolean,
        val termsAreExpanded: Boolean,
        @JvmField
        val askForCardNumber: Boolean,
        val selectedPaymentType: RowPayment.PaymentSource?,
        @JvmField
        val processing: Boolean,
        val payButtonText: Text
    ) {
        fun getCustomer(): Customer? = customer

        fun getReadyToPay(): Boolean = readyToPay

        fun getAskForCardNumber(): Boolean = askForCardNumber

        fun getProcessing(): Boolean = processing
    }

    interface Factory2 :
        RibBuilder<BooleanSource, PaymentScreen> {
    }

}
