/*
 * Defines a screen view that consumes a ViewModel of title and url and emits Actions, with Dismiss
 * as the only case; an Events builds it.
 */
package app.webviewer

import app.view.RibBuilder
import app.view.RibView
import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource

interface ScreenContract : RibView, ObservableSource<ScreenContract.Action>, Consumer<ScreenContract.ViewModel> {
    data class ViewModel(val title: String, val url: String)

    sealed class Action {
        object Dismiss : Action()
    }

    interface Events : RibBuilder<Nothing?, ScreenContract>
}
