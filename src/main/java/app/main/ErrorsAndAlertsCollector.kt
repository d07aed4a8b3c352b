/*
 * Feeds mainViewModel.errorsAndAlerts into an error dialog presenter bound to this activity until
 * collection ends.
 */
package app.main

import com.privovik.squire.android.main.MainActivity
import errors.ErrorDialogPresenter

suspend fun MainActivity.collectErrorsAndAlerts() {
    (ErrorDialogPresenter(this)).run {
        mainViewModel.errorsAndAlerts.collect(ErrorDialogCollector(this))
    }
}
