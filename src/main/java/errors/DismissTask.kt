package errors

import android.os.Handler
import android.os.Looper
import java.util.TimerTask

/**
 * Takes the presenter's dialog down on the main thread when the timer fires.
 */
class DismissTask(private val presenter: ErrorDialogPresenter) : TimerTask() {
    override fun run() {
        Handler(Looper.getMainLooper()).post { presenter.dismiss() }
    }
}
