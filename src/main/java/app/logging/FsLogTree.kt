/*
 * Sends Timber logs to FullStory. Verbose and debug entries and entries tagged SKIP_LOG are
 * dropped; others are sent prefixed with their tag at a mapped level. A throwable's stack trace
 * follows as its own ERROR entry.
 */
package app.logging

import android.util.Log
import com.fullstory.FS
import com.fullstory.FS.LogLevel

class FsLogTree : timber.log.Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        /**
         * Drop verbose logs
         */
        if (priority == Log.VERBOSE) {
            return
        }
        /**
         * Drop debug logs
         */
        if (priority == Log.DEBUG) {
            return
        }
        /**
         * Drop logs explicitly tagged to be skipped
         */
        if (tag == "SKIP_LOG") {
            return
        }
        val fullMessage = "${tag ?: ""} $message"
        FS.log(priority.toFsLogLevel(), fullMessage)
        if (t != null) {
            FS.log(LogLevel.ERROR, t.stackTraceToString())
        }
    }

    /**
     * Only INFO, WARN, ERROR and ASSERT reach this mapping, since VERBOSE and DEBUG return
     * earlier; ASSERT falls to else and becomes DEBUG.
     */
    private fun Int.toFsLogLevel(): FS.LogLevel {
        return when (this) {
            Log.VERBOSE -> LogLevel.LOG
            Log.DEBUG -> LogLevel.DEBUG
            Log.INFO -> LogLevel.INFO
            Log.WARN -> LogLevel.WARN
            Log.ERROR -> LogLevel.ERROR
            else -> LogLevel.DEBUG
        }
    }
}
