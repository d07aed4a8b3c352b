/*
 * Defines the contract between the confirmation screen's view and its logic. The view is a RibView
 * that emits Action values to subscribers and accepts ViewModel values to render. Both builder
 * interfaces produce a ConfirmationContract. The names in Action's companion are aliases for the
 * same singleton objects, so a subscriber only ever receives the nine Action objects.
 */
package booking.confirmation

import com.privovik.SquireDapper.R
import com.privovik.entities.Customer
import com.privovik.entities.Shop
import com.privovik.resources.Text
import com.privovik.squireui.rows.RowPayment
import io.reactivex.functions.Consumer
import app.view.RibBuilder
import app.view.RibView
import io.reactivex.ObservableSource as InputStream2

interface ConfirmationContract :
  RibView,
  InputStream2<ConfirmationContract.Action>,
  Consumer<ConfirmationContract.ViewModel> {

  interface ConfirmationEvent : RibBuilder<Nothing?, ConfirmationContract>

  interface ViewFactory : RibBuilder<Void?, ConfirmationContract>

  sealed class Action {
    object Refresh : Action()
    object Cancel : Action()
    object Reschedule : Action()

    object Back : Action()
    object Confirm : Action()

    object ShowInfo : Action()

    object Close : Action()
    object Retry : Action()

    /**
     * The view's names for the actions its views send.
     */
    companion object {
      /**
       * Several aliases share one object, so SetRecurringClicked and RecurringSettingsClicked both
       * yield Confirm and a subscriber can't tell which view sent it. Each getter returns the
       * singleton, so checks by identity and by equality give the same result.
       */
      val SetRecurringClicked: Action get() = Confirm
      val RecurringSettingsClicked: Action get() = Confirm
      val AddToCalendarTitleClicked: Action get() = Reschedule
      val AddToCalendarLabelClicked: Action get() = Cancel
      val DealsClicked: Action get() = Back
      val SendCodeTouched: Action get() = ShowInfo
      val AddToCalendarClicked: Action get() = Refresh
      val TotalPriceClicked: Action get() = Retry
      val LOGO: Action get() = Close
    }
  }

  /**
   * Every field has a default, so ViewModel() describes the reserved-appointment card with empty
   * texts, zero recurring weeks and every optional panel hidden. As a data class, it is updated
   * through copy, and equality compares all fields.
   */
  data class ViewModel(
    val cardTitle: Int = R.string.appointment_reserved,
    val cardFlagIcon: Int = R.drawable.ic_ribbon,
    val timeLabel: Int = R.string.time,
    val confirmationCode: String? = null,
    val numberInLine: String? = null,
    val barberName: String = "",
    val servicesName: String = "",
    val time: String = "",
    val shopInfo: Shop? = null,
    val paymentInfo: RowPayment.PaymentSource? = null,
    val additionalPaymentInfo: RowPayment.PaymentSource? = null,
    val showSignInPanel: Boolean = false,
    val customer: Customer? = null,
    val showRecurring: Boolean = false,
    val isRecurring: Boolean = false,
    val recurringWeeks: Int = 0,
    val staticMap: String? = null,
    val showAddToCalendar: Boolean = false,
    val paymentTotal: String = "",
    val paymentSubtotal: String = "",
    val paymentTaxes: String = "",
    val paymentTip: String? = null,
    val membershipDiscountAmount: Text? = null,
    val promoDiscount: Text? = null,
    val showPriceInfo: Boolean = false,
    val showPriceBreakdown: Boolean = false,
    val showTaxes: Boolean = false,
    val showTip: Boolean = false,
    val showMembershipDiscount: Boolean = false,
    val showPromoDiscount: Boolean = false,
  )

}
