package app.shortlink

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable

/**
 * Runs one of two background tasks, chosen by [kind]:
 *
 *   kind = 0  → reads the redirect target of [payload] (a String URL)
 *   otherwise → returns the info of [payload] (a
 *               [com.google.firebase.remoteconfig.FirebaseRemoteConfig]
 *               instance)
 */
internal class LinkResolver(
    private val payload: Any,
    private val kind: Int,
) : Callable<Any> {

    /**
     * Any kind other than 0 is treated as the remote config branch, so a wrong kind surfaces as a
     * ClassCastException on the payload cast rather than a clear error.
     */
    override fun call(): Any = when (kind) {
        0 -> resolveRedirect(payload as String)
        else -> fetchRemoteConfig(payload as FirebaseRemoteConfig)
    }

    private fun resolveRedirect(url: String): String {
        // Redirects are disabled so the Location header can be read;
        // the original URL is returned when there is none.
        val connection = FirebasePerfUrlConnection.instrument(
            URL(url).openConnection(),
        ) as HttpURLConnection
        // Must be set before the header is read, because reading a header opens the connection and
        // a followed redirect would hide the Location value.
        connection.instanceFollowRedirects = false
        try {
            return connection.getHeaderField("Location") ?: url
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Returns the config info without fetching or activating anything.
     */
    private fun fetchRemoteConfig(
        remote: FirebaseRemoteConfig,
    ): FirebaseRemoteConfigInfo = remote.info
}
