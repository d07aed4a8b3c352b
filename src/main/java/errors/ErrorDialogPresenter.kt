package errors

import android.content.Context
import com.privovik.squire.android.main.MainActivity
import java.util.Timer

/**
 * Holds the error dialog currently shown over [MainActivity] and the timer that takes it down.
 */
class ErrorDialogPresenter(val activity: MainActivity) {

    val context: Context = activity

    var current: ErrorDialog? = null

    val timer = Timer()

    fun dismiss() {
        current?.dismiss()
        current = null
    }
}
