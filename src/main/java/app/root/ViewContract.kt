package app.root

import app.auth.WindowInsetsHolder
import consumer.Consumer
import rib.RibBuilder
import rib.RibView
import stream.InputStream2

interface ViewContract : RibView, InputStream2<ViewEvent>, Consumer<ViewModel> {
    /**
     * Defaults to visible, so an empty model shows the view.
     */
    data class ViewModel(val viewVisible: Boolean = true)

    sealed class ViewEvent

    interface Builder : RibBuilder<WindowInsetsHolder, ViewContract>
}
