/*
 * Defines the add-promo-code view contract: the view accepts ViewModel states as a Consumer, emits
 * Action events as an ObservableSource and also takes scroll callbacks.
 */
package promo.appointment

import app.ui.scroll.ScrollStateCallbacks
import io.reactivex.functions.Consumer
import app.view.RibBuilder
import app.view.RibView
import io.reactivex.ObservableSource

interface AddPromoCodeView : RibView,
    ScrollStateCallbacks,
    ObservableSource<AddPromoCodeView.Action>,
    Consumer<AddPromoCodeView.ViewModel> {


    data class ViewModel(
        @JvmField
        val isLoading: Boolean,
        @JvmField
        val isError: Boolean,
        @JvmField
        val isInputEnabled: Boolean,
        @JvmField
        val errorMessage: String?
    )

    sealed class Action {
        data class Apply(val code: String) : Action()
        object Dismiss : Action()
        data class TextEntered(val input: String) : Action()

    }

    /**
     * Builder whose dependency type is Void?, so it carries no dependency value.
     */
    interface Listener : RibBuilder<Void?, AddPromoCodeView>
}
