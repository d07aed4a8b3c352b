/*
 * Describes a RIB view that emits ViewEvent values, takes ViewModel values, and is built from a
 * WindowInsetsHolder.
 */
package app.root

import app.auth.WindowInsetsHolder
import io.reactivex.functions.Consumer
import app.view.RibBuilder
import app.view.RibView
import io.reactivex.ObservableSource

interface ViewContract : RibView, ObservableSource<ViewContract.ViewEvent>, Consumer<ViewContract.ViewModel> {
    data class ViewModel(val viewVisible: Boolean = true)

    sealed class ViewEvent

    interface Builder : RibBuilder<WindowInsetsHolder, ViewContract>
}
