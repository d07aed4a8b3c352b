/*
 * Declares the messages of a card chooser. The view pushes ChooseCardAction values into the data
 * source's consumer, and the data source emits ChooseCardNavigation to go to adding a new card or
 * back. ChooseCardSmallParams pairs a view factory, which defaults to InflaterProvider, with an
 * optional transition handler.
 */
package app.paymentselect

import com.privovik.entities.PaymentCard
import com.privovik.squire.ribs.booking_flow.choose_card_small.ChooseCardSmallRouter
import app.di2.AppScopeHolder
import app.paymentselect.CardChooserView.InflaterProvider

interface ChooseCardContract : com.badoo.ribs.core.Rib {
    interface ChooseCardDataSource : AppScopeHolder {
        /**
         * Navigation arrives as a stream, so each emitted target is handled as it comes.
         */
        fun observeViewModels(): io.reactivex.ObservableSource<ChooseCardNavigation>

        fun actions(): io.reactivex.functions.Consumer<ChooseCardAction>
    }

    sealed class ChooseCardAction {
        object ChooseCardAddNew : ChooseCardAction()
        object ChooseCardDismiss : ChooseCardAction()
        data class CardSelected(val card: PaymentCard): ChooseCardAction()
    }

    sealed class ChooseCardNavigation {
        object NavigateToNewCard : ChooseCardNavigation()
        object NavigateBack : ChooseCardNavigation()
    }

    class ChooseCardSmallParams(
        @JvmField
        val viewFactory: PaymentSelectionContract.ViewFactory = InflaterProvider(),
        @JvmField
        val configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<ChooseCardSmallRouter.Configuration>? = null
    )
}
