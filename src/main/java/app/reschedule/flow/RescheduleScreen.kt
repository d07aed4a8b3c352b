/*
 * Defines the reschedule view contract: the view emits user Actions as an observable source and
 * consumes ViewModel values to render.
 */
package app.reschedule.flow

import java.util.Date

interface RescheduleScreen : app.view.RibView,
    io.reactivex.ObservableSource<RescheduleScreen.Action>,
    io.reactivex.functions.Consumer<RescheduleScreen.ViewModel> {
    abstract class Action {
        object Confirm : Action()
        object Back : Action()
        object Dismiss : Action()
        object Retry : Action()
    }

    interface Effects : app.view.RibBuilder<Nothing?, RescheduleScreen>

    /**
     * dateTime and failMessage are nullable, so rendering must handle their absence.
     */
    data class ViewModel(
        @JvmField
        val processing: Boolean,
        @JvmField
        val success: Boolean,
        @JvmField
        val dateTime: Date?,
        @JvmField
        val failMessage: String?,
        @JvmField
        val shouldExpand: Boolean,
        @JvmField
        val expandHandled: Boolean)
}
