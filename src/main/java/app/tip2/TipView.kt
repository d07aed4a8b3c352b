package app.tip2

import com.privovik.resources.Text
import io.reactivex.functions.Consumer
import app.view.RibBuilder
import app.view.RibView
import io.reactivex.ObservableSource

interface TipView : RibView, ObservableSource<TipView.ViewEvent>, Consumer<TipView.ViewModel> {
    /**
     * Every amount arrives as display-ready text, so the view does no currency formatting.
     */
    data class ViewModel(
        val totalPrice: String,
        val servicePrice: String,
        val serviceNames: String,
        val tipAmount: String,
        val tipPercentage: Int,
        val taxAmount: String,
        val showAddPromoButton: Boolean,
        val promo: String?,
        val promoAmount: String,
        val promoApplied: Boolean,
        val giftCardAmount: String?,
        val giftCardCoversTotal: Boolean,
        val giftCardApplied: Boolean,
        val validating: Boolean,
        val showGooglePay: Boolean,
        val isWaitingList: Boolean,
        val tipEnabled: Boolean,
        val showReserveButton: Boolean,
        val paymentButtonText: Text,
        val showMembershipDiscount: Boolean,
        val membershipDiscountAmount: Text?
    )

    /**
     * These events are what the view emits, and the presenter maps them onto Action. Promo events
     * have no Action counterpart in the contract.
     */
    sealed class ViewEvent {
        object Confirm : ViewEvent()
        object Cancel : ViewEvent()

        object Retry : ViewEvent()
        object ApplyPromo : ViewEvent()
        object RemovePromo : ViewEvent()
        object Pay : ViewEvent()
    }

    interface ViewDelegate : RibBuilder<Nothing?, TipView>
}
