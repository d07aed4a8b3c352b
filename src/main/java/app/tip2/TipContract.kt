/*
 * Defines the contract of a rib whose presenter publishes screen state as a stream and takes user
 * actions through a consumer, so the view side renders each State and feeds back Action values.
 * State carries the booking's price breakdown, tip choices and display flags, while Action covers
 * navigation, tip selection, retry and consent. Dependencies supplies the view factory and an
 * optional transition handler, both with defaults.
 */
package app.tip2

import clock.ShopDateTime
import com.privovik.entities.Tip
import com.privovik.squire.data.features.booking.ReservationMode
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.ValidationMembershipDiscount
import com.privovik.squire.ribs.booking_flow.marketing_consent.ConsentResult
import com.privovik.squire.ribs.booking_flow.payment_information.PaymentInformationRouter
import app.di2.AppScopeHolder
import com.badoo.ribs.core.Rib
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.routing.transition.effect.Gravity
import io.reactivex.ObservableSource
import app.transition.SlideTransition
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import java.util.Currency

interface TipContract : Rib {
    interface Presenter : AppScopeHolder {
        /**
         * Data is the only State subtype, so every emission is a full snapshot of the screen
         * rather than a partial update.
         */
        fun state(): ObservableSource<State>
        fun actions(): Consumer<Action>
    }

    sealed class State {

        /**
         * Prices, tax, promo and tip are plain Int amounts next to a Currency, so turning them
         * into display text is left to whoever maps this into the view model.
         */
        data class Data(
            val shopName: String?,
            val currency: Currency,
            val totalPrice: Int,
            val servicePrice: Int,
            val serviceNames: String,
            val tipAmount: Int,
            val tipPercentage: Int,
            val taxAmount: Int,
            val promo: String?,
            val promoAmount: Int,
            val giftCardAmount: Int?,
            val giftCardCoversTotal: Boolean,
            val validating: Boolean,
            val tipOptions: List<Tip>,
            val canPayWithGoogle: Boolean,
            val isWaitingListBooking: Boolean,
            val isAdultsOnly: Boolean,
            val lastCancellationTime: ShopDateTime?,
            val tipEnabled: Boolean,
            val reservationMode: ReservationMode,
            val membershipDiscounts: List<ValidationMembershipDiscount>?
        ) : State()
    }

    sealed class Action {
        object Dismiss : Action()
        object Confirm : Action()
        object Back : Action()
        /**
         * ChooseTip carries a percentage, while ChooseCustomTip carries an absolute amount; these
         * match Data's tipPercentage and tipAmount fields.
         */
        data class ChooseTip(val tipPercentage: Int) : Action()
        data class ChooseCustomTip(val tipAmount: Int) : Action()

        object Retry : Action()
        object Continue : Action()
        object Cancel : Action()
        data class SetConsentResults(val agreementResult: ConsentResult) : Action()
    }

    /**
     * Both parameters have defaults, so Dependencies() gives the default view factory and a
     * slide-from-top transition, and passing null for configuration leaves no transition handler.
     */
    class Dependencies(
        val viewFactory: TipView.ViewDelegate = PaymentInformationView.ViewFactoryProvider(),
        // The transition applies only to overlay configurations
        val configuration: TransitionHandler<PaymentInformationRouter.Configuration>? = SlideTransition(
                Gravity.TOP
        ) { it.target is PaymentInformationRouter.Configuration.Overlay }
    )
}
