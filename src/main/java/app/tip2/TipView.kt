/*
 * Declares the view side of the tip rib: the view is both a source of ViewEvent values and a
 * consumer of ViewModel values, so the presenter pushes display models in and observes user events
 * coming out. ViewModel holds formatted strings and Text ready for display plus visibility flags,
 * and ViewDelegate builds the view.
 */
package app.tip2

import com.privovik.resources.Text
import io.reactivex.functions.Consumer
import app.view.RibBuilder
import app.view.RibView
import io.reactivex.ObservableSource

interface TipView : RibView, ObservableSource<TipView.ViewEvent>, Consumer<TipView.ViewModel> {
    data class ViewModel(
        @JvmField
        val totalPrice: String,
        @JvmField
        val servicePrice: String,
        @JvmField
        val serviceNames: String,
        @JvmField
        val tipAmount: String,
        @JvmField
        val tipPercentage: Int,
        @JvmField
        val taxAmount: String,
        @JvmField
        val showAddPromoButton: Boolean,
        @JvmField
        val promo: String?,
        @JvmField
        val promoAmount: String,
        @JvmField
        val promoApplied: Boolean,
        @JvmField
        val giftCardAmount: String?,
        @JvmField
        val giftCardCoversTotal: Boolean,
        @JvmField
        val giftCardApplied: Boolean,
        @JvmField
        val validating: Boolean,
        @JvmField
        val showGooglePay: Boolean,
        @JvmField
        val isWaitingList: Boolean,
        @JvmField
        val tipEnabled: Boolean,
        @JvmField
        val showReserveButton: Boolean,
        @JvmField
        val paymentButtonText: Text,
        @JvmField
        val showMembershipDiscount: Boolean,
        @JvmField
        val membershipDiscountAmount: Text?
    )

    sealed class ViewEvent {
        object Confirm : ViewEvent()
        object Cancel : ViewEvent()

        object Retry : ViewEvent()
        object ApplyPromo : ViewEvent()
        object RemovePromo : ViewEvent()
        object Pay : ViewEvent()
    }

    /**
     * The Void? build parameter can only be null, so building this view takes no input.
     */
    interface ViewDelegate : RibBuilder<Void?, TipView>
}
