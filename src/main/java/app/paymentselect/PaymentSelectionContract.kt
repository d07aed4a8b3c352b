/*
 * Defines the payment selection view as both an event source and a model sink. It emits
 * PaymentSelectionAction values for picking, adding a card, dismissing and going back. It takes
 * ViewModel snapshots with the item list and panel state. ViewFactory builds it without
 * parameters.
 */
package app.paymentselect

import app.paymentselect.PaymentCardAdapter.PaymentItem
import app.ui.scroll.ScrollStateCallbacks

interface PaymentSelectionContract : app.view.RibView, ScrollStateCallbacks, io.reactivex.ObservableSource<PaymentSelectionContract.PaymentSelectionAction>,
    io.reactivex.functions.Consumer<PaymentSelectionContract.ViewModel> {
    data class ViewModel(
        @JvmField
        val paymentItems: List<PaymentItem> = listOf(),
        @JvmField
        val newCardPanelOpened: Boolean = false,
        val isPaymentTypeSelected: Boolean = false
    )

    sealed class PaymentSelectionAction {
        data class PaymentSelected(val paymentItem: PaymentItem) : PaymentSelectionAction()
        {
            @JvmField
            val item: PaymentItem = paymentItem
        }
        object PaymentAddCard : PaymentSelectionAction()
        object PaymentDismiss : PaymentSelectionAction()
        object PaymentBack : PaymentSelectionAction()
    }

    fun getRoot(): android.view.ViewGroup

    interface ViewFactory : app.view.RibBuilder<Nothing?, PaymentSelectionContract>
}
