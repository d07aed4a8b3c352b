package errors

import android.content.DialogInterface

/**
 * Runs the shown message's own dismiss action when its dialog goes away.
 */
class ErrorDialogCallback(private val data: ErrorDialogData.Show) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        data.onDismiss?.invoke()
    }
}
