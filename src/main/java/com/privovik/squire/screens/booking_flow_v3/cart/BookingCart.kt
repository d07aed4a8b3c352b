/*
 * Defines the cart's contract: inputs that arrive on a shared flow, a parcelable State that
 * derives the sheet position, next step and progress indicator, the UI events the cart handles,
 * and the outputs it reports to a Listener. State stores only the raw booking info, screen,
 * overlay and parent-processing flag. The three derived values are computed once, when the State
 * is constructed, so a new State (for example from copy) must be built before they can change.
 * Deps groups the input flows and the listener so they are injected together.
 */
package com.privovik.squire.screens.booking_flow_v3.cart

import android.os.Parcelable
import android.os.SystemClock
import app.booking.toolbar.CurrentScreenStateFlow
import app.booking.toolbar.OverlayState
import app.booking.toolbar.OverlayStateFlow
import app.effects.Timestamped
import com.privovik.squire.data.features.booking.ReservationMode
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

object BookingCart {
    /**
     * Delegates every MutableSharedFlow member to a default instance with no replay and no extra
     * buffer, so emit suspends until current subscribers receive the value, and a collector that
     * subscribes later never sees earlier inputs.
     */
    class CartStateFlow : MutableSharedFlow<CartInput> by MutableSharedFlow()

    /**
     * Each subclass carries one updated field of State; ParentProcessing feeds parentProcessing,
     * which is read only by progressIndicator.
     */
    sealed class CartInput {
        data class BookingInfoUpdated(val bookingInfo: BookingInfo) : CartInput()
        data class CurrentScreenUpdated(val currentScreen: CurrentScreen) : CartInput()
        data class OverlayShowingUpdated(val overlayShowing: OverlayState) : CartInput()
        data class ParentProcessing(val processing: Boolean) : CartInput()
    }

    @Parcelize
    data class State(
        val bookingInfo: BookingInfo,
        val currentScreen: CurrentScreen?,
        val overlayShowing: OverlayState?,
        val parentProcessing: Boolean = false,
    ) : Parcelable {
        enum class SheetPosition {
            Hidden,
            Minimized,
            ContentWrapped,
            AlmostExpanded,
            FullyExpanded,
        }

        enum class NextStep {
            Nothing,
            TimeAdjustment,
            Confirmation,
            Payment,
        }

        enum class ProgressIndicator {
            Nothing,
            Edit,
            Progress,
        }

        /**
         * Read once from bookingInfo at construction; all three derived values below use this
         * snapshot.
         */
        val orderSelection = bookingInfo.orderSelection

        /**
         * Branches are checked in order, so a missing barber or a null or empty service list hides
         * the sheet whatever the loading or confirmation state. Example: with a barber and
         * services but no time, a ChooseService screen with minimizeCart false gives
         * ContentWrapped, while any other screen, including null, gives Minimized.
         */
        val sheetPosition: SheetPosition =
            if (orderSelection.barberInfo == null || orderSelection.services.isNullOrEmpty()) {
                // There is no cart selection
                SheetPosition.Hidden
            } else if (orderSelection.timeInfo == null) {
                if ((currentScreen is CurrentScreen.ChooseService && currentScreen.minimizeCart) || currentScreen !is CurrentScreen.ChooseService) {
                    SheetPosition.Minimized
                } else {
                    SheetPosition.ContentWrapped
                }
            } else if (bookingInfo.cartInfoIsLoading && !bookingInfo.orderConfirmed) {
                SheetPosition.Minimized
            } else {
                if (bookingInfo.orderConfirmed) {
                    // Fully expanded while an overlay is showing
                    if (overlayShowing == OverlayState.HasOverlay) {
                        SheetPosition.FullyExpanded
                    } else {
                        SheetPosition.AlmostExpanded
                    }
                } else {
                    SheetPosition.ContentWrapped
                }
            }

        /**
         * Follows the same order of checks as sheetPosition but ignores minimizeCart and the
         * overlay: with a time chosen and nothing loading, an unconfirmed order leads to
         * Confirmation and a confirmed one to Payment.
         */
        val nextStep: NextStep =
            if (orderSelection.barberInfo == null || orderSelection.services.isNullOrEmpty()) {
                // There is no cart selection
                NextStep.Nothing
            } else if (orderSelection.timeInfo == null) {
                if (currentScreen is CurrentScreen.ChooseService) {
                    // We are looking at the choose service screen. It is asking us to choose time
                    NextStep.TimeAdjustment
                } else {
                    NextStep.Nothing
                }
            } else if (bookingInfo.cartInfoIsLoading && !bookingInfo.orderConfirmed) {
                NextStep.Nothing
            } else if (bookingInfo.orderConfirmed) {
                NextStep.Payment
            } else {
                NextStep.Confirmation
            }

        /**
         * Only ReservationForbidden mode can produce Progress. Example: ReservationForbidden,
         * unconfirmed and cartInfoIsLoading true gives Progress; the same case without loading
         * gives Nothing; a confirmed order with parentProcessing true gives Progress even when
         * nothing is loading.
         */
        val progressIndicator: ProgressIndicator =
            if (orderSelection.reservationMode != ReservationMode.ReservationForbidden) {
                // Payment isn't required
                ProgressIndicator.Nothing
            } else if (bookingInfo.cartInfoIsLoading && !bookingInfo.orderConfirmed) {
                ProgressIndicator.Progress
            } else if (!bookingInfo.orderConfirmed) {
                ProgressIndicator.Nothing
            } else if (bookingInfo.cartInfoIsLoading || parentProcessing) {
                ProgressIndicator.Progress
            } else {
                // After confirmation with no loading or parent processing, a non-null
                // currentlyApplyingCode still keeps the indicator in Progress.
                if (bookingInfo.priceInformation?.currentlyApplyingCode != null) {
                    ProgressIndicator.Progress
                } else {
                    ProgressIndicator.Nothing
                }
            }
    }

    sealed class Output {
        data class OnTipSelected(val selectedTip: Tip?) : Output()
        object Dismissed : Output()
        object CheckedOut : Output()
        object Reset : Output()
        object Opened : Output()
        object Closed : Output()
        object Saved : Output()
    }

    /**
     * Events with createdAt implement Timestamped and default it to the elapsed-realtime clock at
     * creation, so two otherwise identical clicks compare unequal when their timestamps differ;
     * OnClose and OnBack are singletons without a timestamp.
     */
    sealed class Event {
        data class InputReceived(val input: CartInput) : Event()
        data class OnTipSelected(
            val selectedTip: Tip?,
            override val createdAt: Long = SystemClock.elapsedRealtime(),
        ) : Event(), Timestamped

        data class OnSelectTimeClicked(
            override val createdAt: Long = SystemClock.elapsedRealtime(),
        ) : Event(), Timestamped
        {
            // If bit 0 of defaults is set, the current elapsed-realtime clock replaces the passed
            // createdAt; the other bits and marker are not read.
            constructor(createdAt: Long, defaults: Int, marker: Nothing?) :
                this(if (defaults and 1 != 0) SystemClock.elapsedRealtime() else createdAt)
        }

        data class OnSelectNextAvailableTimeClicked(
            override val createdAt: Long = SystemClock.elapsedRealtime(),
        ) : Event(), Timestamped

        data class OnConfirmationClicked(
            override val createdAt: Long = SystemClock.elapsedRealtime(),
        ) : Event(), Timestamped
        {
            // Same bit-0 rule as in OnSelectTimeClicked.
            constructor(createdAt: Long, defaults: Int, marker: Nothing?) :
                this(if (defaults and 1 != 0) SystemClock.elapsedRealtime() else createdAt)
        }

        data class OnPaymentClicked(
            override val createdAt: Long = SystemClock.elapsedRealtime(),
        ) : Event(), Timestamped
        {
            // Same bit-0 rule as in OnSelectTimeClicked.
            constructor(createdAt: Long, defaults: Int, marker: Nothing?) :
                this(if (defaults and 1 != 0) SystemClock.elapsedRealtime() else createdAt)
        }

        data class OnDeleteCart(
            override val createdAt: Long = SystemClock.elapsedRealtime(),
        ) : Event(), Timestamped

        object OnClose : Event()
        object OnBack : Event()
    }

    /**
     * Created through the matching Factory, which resolves all four fields from a single scope.
     */
    class Deps @Inject constructor(
        val inputs: CartStateFlow,
        val currentScreenInput: CurrentScreenStateFlow,
        val overlayShowingInput: OverlayStateFlow,
        val parentListener: Listener,
    )

    /**
     * Receives the Output values the cart reports to its parent.
     */
    interface Listener {
        fun onOutput(output: Output)
    }
}
