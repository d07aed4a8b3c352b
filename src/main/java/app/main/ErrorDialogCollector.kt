/*
 * Shows or hides one error dialog at a time from a stream of dialog states, using the presenter's
 * current dialog and timer.
 */
package app.main

import errors.DismissTask
import errors.ErrorDialog
import errors.ErrorDialogCallback
import errors.ErrorDialogData
import errors.ErrorDialogPresenter
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToLong

class ErrorDialogCollector(private val presenter: ErrorDialogPresenter) : FlowCollector<ErrorDialogData> {
    override suspend fun emit(value: ErrorDialogData) {
        with(presenter) {
            when (value) {
                is ErrorDialogData.Hide -> dismiss()
                is ErrorDialogData.Show -> {
                    // Compared against the text of the dialog already shown, so a repeated message
                    // is dropped instead of restarting its dialog.
                    val string = value.message.resolveString(context)
                    // The same message is already on screen.
                    current?.takeIf { it.text == string }?.let { return }
                    dismiss()
                    timber.log.Timber.Forest.w(string)
                    // The delay is the length divided by 20, in seconds. A 30-character message
                    // gives 3000 ms, a 10-character one rises to 2000, and a 120-character one is
                    // capped at 5000.
                    ErrorDialog(context, string, ErrorDialogCallback(value)).also { current = it }.show()
                    // Longer messages stay longer, between 2 and 5 seconds.
                    timer.schedule(
                        DismissTask(presenter),
                        (string.length.toDouble() / 20 * 2000).coerceIn(2000.0, 5000.0).roundToLong()
                    )
                }
            }
        }
    }
}
