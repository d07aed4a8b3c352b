package app.logging

import android.util.Log
import com.privovik.common.logging.TimberException
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsTree(private val crashlytics: FirebaseCrashlytics) : timber.log.Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE) {
            return
        }
        // Returning here keeps those entries out of the Crashlytics log entirely.
        if (tag != null && tag == "UncaughtExceptionHandle") {
            // Logs coming from the uncaught exception handler are skipped
            return
        }
        val fullMessage = buildLogMessage(tag, message)
        crashlytics.log(fullMessage)
        // Only ERROR and ASSERT record an exception; without a throwable the built message is
        // wrapped so the event still shows up as a non-fatal.
        if (t == null && (priority == Log.ERROR || priority == Log.ASSERT)) {
            // No throwable given: record the message itself as an exception
            crashlytics.recordException(TimberException(fullMessage))
        } else if (t != null && (priority == Log.ERROR || priority == Log.ASSERT)) {
            // Record the exception in crashlytics
            crashlytics.recordException(t)
        } else if (t != null) {
            // Lower priorities only log the stack trace
            crashlytics.log(t.stackTraceToString())
        }
    }

    /**
     * A null tag prints as "Tag: message".
     */
    private fun buildLogMessage(tag: String?, message: String) = (tag ?: "Tag") + ": " + message
}
