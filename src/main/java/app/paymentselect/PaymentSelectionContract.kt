package app.paymentselect

import app.paymentselect.PaymentCardAdapter.PaymentItem
import app.ui.scroll.ScrollStateCallbacks

interface PaymentSelectionContract : u9.a_2, ScrollStateCallbacks, ax.m_2<PaymentSelectionContract.PaymentSelectionAction>,
    ex.e_2<PaymentSelectionContract.ViewModel> {
    /**
     * With the defaults the list is empty, the new-card panel is closed and no payment type is
     * selected.
     */
    data class ViewModel(
        val paymentItems: List<PaymentItem> = listOf(),
        val newCardPanelOpened: Boolean = false,
        val isPaymentTypeSelected: Boolean = false
    )

    sealed class PaymentSelectionAction {
        /**
         * Sends the whole item, which may have no card.
         */
        data class PaymentSelected(val paymentItem: PaymentItem) : PaymentSelectionAction()
        object PaymentAddCard : PaymentSelectionAction()
        object PaymentDismiss : PaymentSelectionAction()
        object PaymentBack : PaymentSelectionAction()
    }

    interface ViewFactory : u9.b_2
}
