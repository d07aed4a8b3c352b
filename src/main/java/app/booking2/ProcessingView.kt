/*
 * Defines the processing screen's view contract. The view accepts UiModel values and emits
 * ProcessingState values to subscribers. UiModel pairs a processed flag with a UiModelState, where
 * only Fail carries data.
 */
package app.booking2

import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource as InputStream2
import app.view.RibBuilder
import app.view.RibView
import com.privovik.resources.Text

interface ProcessingView :
    RibView,
    InputStream2<ProcessingView.ProcessingState>,
    Consumer<ProcessingView.UiModel> {

    data class UiModel(
        val processed: Boolean,
        val state: UiModelState
    ) {
        sealed class UiModelState {
            object Loading: UiModelState()
            object Empty : UiModelState()
            object Succeeded : UiModelState()
            data class Fail(val message: Text): UiModelState()
        }
    }

    /**
     * All three states are singleton objects without payload, so they compare by identity and an
     * exhaustive when covers them.
     */
    sealed class ProcessingState {
        object Idle : ProcessingState()
        object Succeeded : ProcessingState()
        object Processing : ProcessingState()
    }

    interface ProcessingEvents : RibBuilder<Void?, ProcessingView>
}
