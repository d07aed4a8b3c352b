/*
 * The dialog's content is one padded TextView showing the message. A tap dismisses the dialog, and
 * the callback runs on every dismissal.
 */
package errors

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog

/**
 * A short-lived dialog with one error message; a tap dismisses it.
 */
class ErrorDialog(
    context: Context,
    val text: String,
    callback: ErrorDialogCallback
) : AppCompatDialog(context) {

    init {
        // 16 dp in pixels, truncated: at density 2.0 this gives 32 px on each side.
        val padding = (context.resources.displayMetrics.density * 16).toInt()
        setContentView(TextView(context).apply {
            text = this@ErrorDialog.text
            setPadding(padding, padding, padding, padding)
            setOnClickListener { dismiss() }
        })
        setOnDismissListener(callback)
    }
}
