/*
 * Defines the appointment details view contract. The view takes ViewModel snapshots through accept
 * and emits Event2 user events to subscribers as an ObservableSource, so data comes in and taps go
 * out through separate channels. Instances come from ViewFactory. Nearly every displayed value
 * arrives already formatted, mostly as strings.
 */
package app.appointment.details

import io.reactivex.functions.Consumer
import app.view.RibBuilder
import app.view.RibView
import io.reactivex.ObservableSource
import com.privovik.entities.Location
import com.privovik.resources.Text
import com.privovik.squireui.rows.RowPayment

interface AppointmentDetailsView2 :
    RibView,
    ObservableSource<AppointmentDetailsView2.Event2>,
    Consumer<AppointmentDetailsView2.ViewModel> {

    sealed class Event2 {

        object CloseTapped : Event2()
        object ConfirmTapped : Event2()
        object BackTapped : Event2()
        object RescheduleTapped : Event2()
        object CancelTapped : Event2()
        object RefundTapped : Event2()
        object PaymentTapped : Event2()
        object TipTapped : Event2()
        object PromoTapped : Event2()
        object MapTapped : Event2()
        object ShareTapped : Event2()
        object Refresh : Event2()

        /**
         * Unlike the other events, which are singletons, this one carries a Boolean, shown.
         */
        data class CancelIsShown(val shown: Boolean) : Event2()

    }

    /**
     * The build parameter type is Nothing?, so only null can be supplied when building.
     */
    interface ViewFactory : app.view.RibBuilder<Nothing?, AppointmentDetailsView2>

    /**
     * Every field has a default, so ViewModel() is a blank model. promoCodeValue and refundsValue
     * are nullable but default to empty strings, not null.
     */
    data class ViewModel(

        val confirmationCode: String = "",

        val shopId: String = "",
        val shopName: String = "",
        val shopAddress: String = "",
        val shopCoords: Location? = null,

        val barberName: String = "",

        val serviceName: String = "",
        val serviceTime: String = "",

        val promoCodeValue: String? = "",
        val refundsValue: String? = "",

        val paymentSubtotal: String = "",
        val paymentTaxes: String = "",
        val paymentTip: Text? = null,
        val isTipClickable: Boolean = true,
        val paymentTotal: String = "",
        val taxes: List<Pair<String, String>> = emptyList(),

        val isCancelled: Boolean = false,
        val isPassed: Boolean = false,
        val showRecurring: Boolean = false,
        val recurringWeeks: Int = 0,
        val taxesExpanded: Boolean = false,
        val showAddPromo: Boolean = false,
        val showPromoCode: Boolean = false,
        val showRefunds: Boolean = false,
        val cancelIsShown: Boolean = false,
        val rescheduleIsShown: Boolean = false,
        val isLoading: Boolean = false,
        val isCancelLoading: Boolean = false,
        val paymentSource: RowPayment.PaymentSource? = null,
        val additionalPaymentSource: RowPayment.PaymentSource? = null,
        val staticMap: String? = null,
        val canCancel: Boolean = false,
        val canTip: Boolean = false,
        val showMembershipDiscount: Boolean = false,
        val membershipDiscountAmount: Text? = null,
    ) {
        // Declared in the body, so it is left out of equals, hashCode, toString and the component
        // functions. copy reruns the constructor and recomputes it. For example, cancelIsShown
        // false with rescheduleIsShown true gives true.
        val hasActions: Boolean = cancelIsShown || rescheduleIsShown
    }

}
