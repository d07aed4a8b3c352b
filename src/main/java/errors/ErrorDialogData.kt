package errors

import com.privovik.resources.Text

/**
 * What the error dialog over the current screen does next: show a message or go away.
 */
sealed class ErrorDialogData {
    object Hide : ErrorDialogData()

    data class Show(val message: Text, val onDismiss: (() -> Unit)? = null) : ErrorDialogData()
}
