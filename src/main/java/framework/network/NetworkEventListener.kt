/*
 * The factory makes a new listener for each call, so the start time a listener keeps belongs to
 * that one call.
 */
package framework.network

import java.io.IOException
import okhttp3.Call
import okhttp3.EventListener
import timber.log.Timber

/**
 * Logs how long each call took, from its start to its end or failure.
 */
class NetworkEventListener : EventListener() {

    /**
     * Zero until callStart runs.
     */
    private var startNanos = 0L

    override fun callStart(call: Call) {
        startNanos = System.nanoTime()
    }

    override fun callEnd(call: Call) {
        // Dividing nanoseconds by 1,000,000 gives whole milliseconds, truncated: 2,499,999 ns logs
        // as 2 ms.
        Timber.d("%s took %d ms", call.request().url, (System.nanoTime() - startNanos) / 1_000_000)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        Timber.d("%s failed after %d ms", call.request().url, (System.nanoTime() - startNanos) / 1_000_000)
    }

    class Factory : EventListener.Factory {
        override fun create(call: Call): EventListener = NetworkEventListener()
    }
}
