/*
 * Describes the add-card screen's view. It emits AddCardAction values through its observable
 * source, accepts ViewModel values to render, and receives scroll-state callbacks. It is created
 * through Callbacks, a RibBuilder that takes no build parameter.
 */
package addnewcard

import io.reactivex.functions.Consumer
import app.view.RibBuilder
import app.view.RibView
import io.reactivex.ObservableSource as InputStream2
import app.ui.scroll.ScrollStateCallbacks
import com.privovik.resources.Text
import com.stripe.android.model.CardParams

interface AddCardContract : RibView, ScrollStateCallbacks, InputStream2<AddCardContract.AddCardAction>, Consumer<AddCardContract.ViewModel> {
    data class ViewModel(
            @JvmField
            val embedded : Boolean,
            @JvmField
            val makeDefault : Boolean,
            @JvmField
            val errorMessage : Text?,
            val isLoading : Boolean
    )

    /**
     * The AddCard type allows cardParams to be null. MakeDefault carries the requested default
     * flag.
     */
    sealed class AddCardAction {
        data class AddCard(val cardParams : CardParams?) : AddCardAction()
        object Cancel : AddCardAction()
        data class MakeDefault(val default: Boolean) : AddCardAction()
    }

    interface Callbacks : RibBuilder<Nothing?, AddCardContract>
}
