/*
 * Defines a payment-selection view that is a RibView, a source of user actions and a consumer of
 * view models all at once. The view sends dismiss, add-card, select and delete actions to its
 * subscribers and renders each ViewModel it is given. PaymentSelectionDependencies is the builder
 * type for it and takes no argument.
 */
package app.payments

import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource
import app.view.RibBuilder
import app.view.RibView
import com.privovik.entities.PaymentCard
import app.paymentselect.PaymentCardAdapter

interface PaymentSelection2: RibView, ObservableSource<PaymentSelection2.PaymentSelectionAction>, Consumer<PaymentSelection2.ViewModel> {

  sealed class PaymentSelectionAction {
    object DismissPaymentAction: PaymentSelectionAction()
    object AddCardAction: PaymentSelectionAction()
    data class PaymentSelected(@JvmField val paymentCard: PaymentCard) : PaymentSelectionAction()
    data class DeleteCard(@JvmField val card: PaymentCard): PaymentSelectionAction()
  }

  /**
   * loading has no default and must always be passed, while paymentItems defaults to an empty
   * list.
   */
  data class ViewModel(
      val paymentItems: List<PaymentCardAdapter.PaymentItem> = emptyList(),
      val loading: Boolean
  )

  interface PaymentSelectionDependencies: RibBuilder<Nothing?, PaymentSelection2>
}
