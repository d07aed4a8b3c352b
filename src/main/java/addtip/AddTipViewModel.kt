/*
 * Describes the add-tip view as a two-way stream. It emits Action values for tip selection, custom
 * tip updates, done and cancel, and it accepts ViewModel snapshots to render. Each ViewModel pairs
 * a possibly null selected TipOption with loading and cancelled flags, a tip calculation string,
 * the currency and the list of tips to offer.
 */
package addtip

import app.ui.scroll.ScrollStateCallbacks
import io.reactivex.ObservableSource
import com.privovik.entities.Tip
import io.reactivex.functions.Consumer
import app.view.RibBuilder
import app.view.RibView
import java.util.Currency

interface AddTipViewModel : RibView, ScrollStateCallbacks, ObservableSource<AddTipViewModel.Action>,
    Consumer<AddTipViewModel.ViewModel> {

    sealed class Action {
        data class SelectTip(val selected: TipOption) : Action()
        data class UpdateCustomTip(val value: Int) : Action()
        object Done : Action()
        object Cancel : Action()
    }

    data class ViewModel(
        @JvmField
        val isLoading: Boolean,
        @JvmField
        val tipSelected: TipOption?,
        @JvmField
        val tipCalculation: String,
        @JvmField
        val currency: Currency,
        @JvmField
        val tipPercents: List<Tip>,
        @JvmField
        val isCancelled: Boolean
    )

    interface ViewFactory : app.view.RibBuilder<Void?, AddTipViewModel>

    enum class TipOption {
        FIRST, SECOND, THIRD, FORTH, NONE, CUSTOM
    }
}
