/*
 * Builds the app's OkHttp client through HttpClientProvider, taking its dependencies from a
 * Toothpick scope over AppModule. An environment switch interceptor points the client at a
 * LocalBackend, and the tests check the request as it goes out and the lines it leaves in the log.
 * A Timber tree planted in setUp turns each log call into a short line of level letter, tag and
 * message for matching. tearDown removes the tree, closes the scope and stops the backend, undoing
 * all three steps of setUp.
 */
package app.net

import android.app.Application
import android.util.Log
import app.auth.AuthConfig
import app.auth.TextHolder
import app.config.EnvironmentConfig
import app.di2.AppModule
import com.privovik.SquireDapper.R
import com.privovik.common.data.environment.MicroserviceEnvironmentSwitchInterceptor
import com.privovik.common.network.authenticator.TokenAuthenticator
import com.privovik.common.network.interceptors.AuthorizationInterceptor
import com.privovik.common.network.interceptors.ErrorToastInterceptor
import com.privovik.common.network.interceptors.MaintenanceInterceptor
import com.privovik.common.network.interceptors.TokenRefreshInterceptor
import com.privovik.squire.data.network.di.providers.HttpClientProvider
import com.privovik.squire.data.network.error.ErrorDelegate
import java.io.IOException
import localbackend.LocalBackend
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import timber.log.Timber
import toothpick.Scope
import toothpick.Toothpick

/**
 * The app's HTTP client, built by its provider from the app scope: every call carries the app's
 * headers and leaves its trace in the log, and failures are traced too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestTracingTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val lines = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // A null tag is written as the text null by the string template, which is why the
            // app's own trace lines are expected as I/null or W/null.
            lines.add("${if (priority >= Log.WARN) "W" else "I"}/$tag: $message")
        }
    }
    private lateinit var backend: LocalBackend
    private lateinit var client: OkHttpClient
    /**
     * Set by the network interceptor on each call. Reading it before any call has gone out throws,
     * because it is lateinit.
     */
    private lateinit var sent: Request

    @Before
    fun setUp() {
        Timber.plant(tree)
        backend = LocalBackend.start()
        val scope: Scope = Toothpick.openScope(application)
        // The scope is keyed by the application, and tearDown closes it by the same key.
        scope.installModules(AppModule(application))
        val appClient = HttpClientProvider(
            application,
            scope.getInstance(TokenAuthenticator::class.java),
            scope.getInstance(AuthorizationInterceptor::class.java),
            ErrorToastInterceptor(),
            MaintenanceInterceptor(scope.getInstance(TextHolder::class.java), ErrorDelegate()),
            scope.getInstance(TokenRefreshInterceptor::class.java),
            scope.getInstance(AuthConfig::class.java),
            MicroserviceEnvironmentSwitchInterceptor(EnvironmentConfig.CustomEnvironment("local", backend.baseUrl(), emptyList())),
        ).get()
        // newBuilder keeps the app client's setup. A network interceptor runs after the
        // application interceptors, so sent holds the final request, headers included.
        client = appClient.newBuilder().addNetworkInterceptor { chain -> sent = chain.request(); chain.proceed(chain.request()) }.build()
    }

    @After
    fun tearDown() {
        Timber.uproot(tree)
        Toothpick.closeScope(application)
        backend.stop()
    }

    /**
     * Sends a GET with its own User-Agent of caller and returns only the status code. use closes
     * the response body before the function returns.
     */
    private fun get(path: String): Int = client.newCall(Request.Builder().url(backend.baseUrl() + path).header("User-Agent", "caller").build()).execute().use { it.code }

    @Test
    fun aCallCarriesTheAppsHeadersAndIsTraced() {
        val url = backend.baseUrl() + "v2/shop/shop-1/service"

        assertEquals(200, get("v2/shop/shop-1/service"))

        assertEquals("2022-09-02", sent.header("Api-Version"))
        // The expected User-Agent is built from the app's name resource, not from the caller value
        // that get sent, so the header set by the app replaces the caller's.
        assertEquals("Branded " + application.getString(R.string.name) + " on Android phone v3.2.3-ExampleBrand-", sent.header("User-Agent"))
        // Only lines tagged OkHttp are compared. Exactly one request line and one response line
        // are expected, in that order.
        assertEquals(listOf("I/OkHttp: --> GET $url", "I/OkHttp: <-- 200 $url"), lines.filter { it.startsWith("I/OkHttp") })
        // \Q and \E quote the URL so its dots and slashes match literally. The duration may be any
        // number of digits.
        assertTrue(lines.any { it.matches(Regex("I/null: \\Q$url\\E took \\d+ ms")) })
    }

    @Test
    fun aCallThatCannotReachTheServerIsTracedAndFails() {
        val url = backend.baseUrl() + "v2/shop/shop-1/service"
        // With the backend stopped before the call, the connection cannot be made, so execute
        // throws an IOException instead of returning a code.
        backend.stop()

        try {
            get("v2/shop/shop-1/service")
            // Reached only if get returns, which turns an unexpected success into a test failure.
            fail("the call should fail")
        } catch (expected: IOException) {
            // The newline at the end of the prefix means the warning goes on past the method and
            // URL. Passing the whole log as the message prints every line if the check fails.
            assertTrue(lines.toString(), lines.any { it.startsWith("W/null: GET $url failed\n") })
            assertTrue(lines.toString(), lines.any { it.matches(Regex("I/null: \\Q$url\\E failed after \\d+ ms")) })
        }
    }
}
