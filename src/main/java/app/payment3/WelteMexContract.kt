/*
 * Contract for a RIBs payment screen: Dependencies supply a stream of Update values that feeds the
 * screen and a Consumer that receives its Action outputs, while WelteMexConfig chooses the view
 * factory and the routing transition.
 */
package app.payment3

import app.di2.AppScopeHolder
import io.reactivex.ObservableSource
import clock.ShopDateTime
import com.privovik.entities.Customer
import com.privovik.entities.SelectedPaymentType
import com.privovik.squire.ribs.booking_flow.marketing_consent.ConsentResult
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.WelteMexRouter
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib
import java.util.Currency

interface WelteMexContract : Rib {

    sealed class Update {
        /**
         * Initial screen data; amountInCents holds minor currency units, so 1250 means 12.50.
         */
        data class SetInitialData(
            val shopInfo: ShopInfo,
            val barberInfo: BarberInfo,
            val amountInCents: Int,
            val lastCancellationTime: ShopDateTime?,
            val customer: Customer?,
            val isWaitingList: Boolean,
            val userAuthorized: Boolean,
            val canPayWithGoogle: Boolean
        ) : Update() {
            data class ShopInfo(
                val id: String,
                val name: String,
                val brandName: String?,
                val currency: Currency,
                val adultsOnly: Boolean
            )

            /**
             * canCustomerCancel is nullable, so a missing value stays distinct from false.
             */
            data class BarberInfo(
                val id: String,
                val name: String,
                val advanceCancelMins: Int,
                val canCustomerCancel: Boolean?
            )
        }
    }

    sealed class Action {
        object Start : Action()
        /**
         * Pay may carry no card token, unlike Reserve, whose token is required.
         */
        data class Pay(val customer: Customer, val paymentCardStripeToken: String?) : Action()
        data class PayWithMethod(
            @JvmField
            val customer: Customer,
            @JvmField
            val paymentMethod: SelectedPaymentType?
        ) : Action()

        data class Reserve(val customer: Customer, val paymentCardStripeToken: String) : Action()
        data class ReserveWithMethod(
            @JvmField
            val customer: Customer,
            @JvmField
            val paymentMethod: SelectedPaymentType?
        ) : Action()

        object Close : Action()
        data class SetConsentResults(val agreementResult: ConsentResult) : Action()
        /**
         * Wraps the Throwable from a failed load for the action consumer.
         */
        data class LoadingFailed(val throwable: Throwable) : Action()
    }

    /**
     * Both arguments have defaults; the default transition slides from the top and applies only
     * when the routing target is an Overlay configuration.
     */
    class WelteMexConfig(
        val viewFactory: PaymentScreen.Factory2 = ReserveFormView.ReserveFormViewFactory(),
        val configStore: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<WelteMexRouter.Configuration>? = app.transition.SlideTransition(
            com.badoo.ribs.core.routing.transition.effect.Gravity.TOP,
            condition = { it: app.insets.animation.ConfigEntry<WelteMexRouter.Configuration> -> it.target is WelteMexRouter.Configuration.Overlay }
        )
    ) {
        // A read-only alias that returns configStore, so a null configStore means there is no
        // transition handler.
        val transitionHandler: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<WelteMexRouter.Configuration>?
            get() = configStore
    }

    interface Dependencies : AppScopeHolder {
        fun updates(): ObservableSource<Update>
        fun actions(): Consumer<Action>
    }

}
