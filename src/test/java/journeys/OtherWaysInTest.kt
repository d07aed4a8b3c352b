/*
 * Robolectric journeys that reach the app through intents, services and broadcasts rather than its
 * launcher, each checked against a booked appointment ab12 with confirmation code C-ab12. Links
 * are resolved through the package manager, so the manifest's filters decide where they go. Pushes
 * and new tokens go to SquireMessagingService, which Robolectric builds. Tests that expect a
 * restart install a SecurityManager that turns System.exit into an Exit exception. Because the
 * security manager, the choreographer pause and the proxy selector are all JVM-wide, close resets
 * them before closing the run.
 */
package journeys

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.Spinner
import com.google.firebase.messaging.RemoteMessage
import com.privovik.SquireDapper.R
import com.privovik.debugpanel.DebugPanelActivity
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.android.main.MainActivity
import com.privovik.squire.data.SquireMessagingService
import localbackend.Bookings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.Permission
import java.time.ZonedDateTime

/**
 * The app's other ways in: links, push messages, the push token, the app-updated broadcast, the
 * debug panel, the environment switcher and the web viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OtherWaysInTest {

    /**
     * Built in setup only after the INTERNET permission is granted on the application.
     */
    private lateinit var run: AppRun
    /**
     * Read when the test instance is created, before any test replaces it, so close can put it
     * back.
     */
    private val defaultProxySelector = ProxySelector.getDefault()

    @Before
    fun bookAnAppointment() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET)
        run = AppRun()
        Bookings.customer(run.backend, "customer-1")
        // Three days ahead at 11:00 in the JVM's zone. The links and pushes below name this
        // appointment or its code.
        Bookings.appointment(run.backend, "ab12", "customer-1", ZonedDateTime.now().plusDays(3).withHour(11).withMinute(0))
    }

    @After
    fun close() {
        ShadowChoreographer.setPaused(false)
        System.setSecurityManager(null)
        ProxySelector.setDefault(defaultProxySelector)
        run.close()
    }

    @Test
    fun anAppointmentLinkOpensTheAppointment() {
        run.start()
        run.waitForText("Main Street Barbers")
        // newIntent hands the link to the running activity (a warm start), unlike the cold start
        // in the next test.
        run.controller.newIntent(link("https://squire.example/view-reservation/ab12"))
        showsTheAppointment()
    }

    @Test
    fun aConfirmationCodeLinkOpensTheAppointmentOnAColdStart() {
        run.start(link("https://squire.example/appointment-confirmation/C-ab12"))
        showsTheAppointment()
    }

    @Test
    fun aShortLinkOpensTheAddressItPointsTo() {
        // The backend answers this path with the target address.
        run.backend.shortLinks["/s/x1"] = "https://squire.example/view-reservation/ab12"
        // Sends the link host's requests to the backend, so the short link resolves without a real
        // network.
        ProxySelector.setDefault(LinkServiceProxy(run.backend))
        run.start()
        run.waitForText("Main Street Barbers")
        run.controller.newIntent(link("http://links.example/s/x1"))
        // The app resolves the short link and starts a view of its target, which the test then
        // hands back in as a link.
        run.waitFor("the short link's target to open") { shadowOf(run.application).peekNextStartedActivity() != null }
        val target = shadowOf(run.application).nextStartedActivity
        assertEquals("https://squire.example/view-reservation/ab12", target.dataString)
        run.controller.newIntent(link(target.dataString!!))
        showsTheAppointment()
    }

    @Test
    fun aPushMessageShowsTheBannerAndItsTapOpensTheAppointment() {
        run.start()
        run.waitForText("Main Street Barbers")
        receivePush("type" to "6", "message" to "Your haircut was cancelled", "confirmationCode" to "C-ab12", "appointmentId" to "ab12")
        // The push started an activity intent; passing it to the running activity brings up the
        // banner.
        run.controller.newIntent(shadowOf(run.application).nextStartedActivity)
        run.waitForText("Appointment cancelled")
        run.waitForText("Your haircut was cancelled")
        // The banner stays until it is tapped or swiped.
        run.settle(5000)
        assertNotNull(run.findText("Your haircut was cancelled"))
        run.screenshot("push-banner")
        run.tap("Open")
        showsTheAppointment()
        // Open shows the appointment and also dismisses the banner.
        run.waitFor("the banner gone") { run.findText("Your haircut was cancelled") == null }
    }

    @Test
    fun aPushInAFreshProcessStartsTheAppOnItsAppointment() {
        // Received before any activity exists, so the intent it starts is what opens the app.
        receivePush("type" to "1", "message" to "Tomorrow at 11", "confirmationCode" to "C-ab12", "appointmentId" to "ab12")
        val started = shadowOf(run.application).nextStartedActivity
        assertNotNull("the push starts the app", started)
        run.start(started)
        showsTheAppointment()
    }

    @Test
    fun aNewPushTokenReachesTheBackendForASignedInCustomer() {
        run.startSignedIn("customer-2")
        // Robolectric builds and creates the service, and onNewToken is called on it directly.
        Robolectric.buildService(SquireMessagingService::class.java).create().get().onNewToken("push-token-1")
        // The token is stored under the signed-in customer's id.
        run.waitFor("the token at the backend") { run.backend.deviceTokens["customer-2"] == "push-token-1" }
    }

    @Test
    fun theAppUpdatedBroadcastClearsAStoredForceUpdate() {
        val preferences = run.application.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)
        // Both keys are stored first so that their removal can be checked.
        preferences.edit().putBoolean("force_update_requested", true).putLong("last_check_app_update_date", 20000L).commit()
        // setPackage makes this an explicit broadcast to the app's own receivers.
        run.application.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(run.application.packageName))
        // Idling the main looper delivers the broadcast and runs its receiver.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(preferences.contains("force_update_requested"))
        assertFalse(preferences.contains("last_check_app_update_date"))
    }

    @Test
    fun theDebugPanelOpensFromItsLauncherEntryAndSwitchesTheEnvironment() {
        val panel = openTheDebugPanel()
        try {
            run.waitForText("Environment")
            // The environment spinner is the first spinner that offers staging.
            val choice = run.visibleViews().filterIsInstance<Spinner>().first { spinner ->
                (0 until spinner.count).any { spinner.getItemAtPosition(it).toString() == "staging" }
            }
            val exit = catchingTheExit {
                choice.setSelection((0 until choice.count).first { choice.getItemAtPosition(it).toString() == "staging" })
                // The condition is never true, so the looper keeps running until the restart's
                // exit throws out of the wait.
                run.waitFor("the app to restart") { false }
            }
            // exit is null when no exit came, which fails this check against 0.
            assertEquals(0, exit?.status)
            assertEquals("staging", run.application.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE).getString("current_environment", null))
        } finally {
            // In finally, so the panel's activity is torn down even when an assertion fails.
            panel.pause().stop().destroy()
        }
    }

    @Test
    fun anOptionalUpdateOnTheSplashCanBePutOff() {
        // Gives the backend a latest version for the update check to compare with.
        run.backend.latestVersion = "3.2.9"
        val panel = openTheDebugPanel()
        try {
            run.tap("Override remote config")
            val exit = catchingTheExit {
                run.tap("ForceUpdate")
                run.waitFor("the app to restart") { false }
            }
            assertEquals(0, exit?.status)
        } finally {
            panel.pause().stop().destroy()
        }
        // A new start after the panel's restart, with the overridden config in place.
        run.start()
        run.waitForText("A new version of the app is available.")
        run.waitForText("Update now")
        run.screenshot("splash-soft-update")
        run.tap("Later")
        run.waitFor("the splash to give way to the home") { run.find<android.view.View>(R.id.splashSquireLogo) == null }
        run.waitForText("Main Street Barbers")
    }

    @Test
    fun theEnvironmentSwitcherOpensFromTheSplashAndSwitches() {
        // A touch down with no up, followed by 4.5 seconds of looper time, is a long hold on the
        // splash logo that opens the chooser.
        fun openTheSwitcher() {
            run.start()
            val logo = run.find<android.view.View>(R.id.splashSquireLogo)!!
            val downTime = SystemClock.uptimeMillis()
            logo.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            run.settle(4500)
            run.waitForText("Choose environment")
        }
        // The title's top in window coordinates, used to tell whether the sheet moved.
        fun titleTop() = IntArray(2).also { run.findText("Choose environment")!!.getLocationInWindow(it) }[1]
        openTheSwitcher()
        val top = titleTop()
        // The window height sets the drag distances: 30% leaves the sheet in place, and 70% closes
        // it.
        val height = run.activity.window.decorView.height.toFloat()
        run.dragBy(run.findText("Choose environment")!!, height * 0.3f)
        assertEquals(top, titleTop())
        run.dragBy(run.findText("Choose environment")!!, height * 0.7f)
        run.waitForText("Main Street Barbers")
        // Destroyed so openTheSwitcher starts a new activity.
        run.controller.pause().stop().destroy()
        openTheSwitcher()
        val exit = catchingTheExit {
            run.tap("STAGING")
            run.waitFor("the app to restart") { false }
        }
        assertEquals("Environment switched, please restart the app", ShadowToast.getTextOfLatestToast())
        assertEquals(0, exit?.status)
        assertEquals("staging", run.application.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE).getString("current_environment", null))
    }

    @Test
    fun termsAndPrivacyOpenInTheWebViewer() {
        // The drawer's animation asks for a frame from each frame: frames come one a looper step.
        ShadowChoreographer.setPaused(true)
        run.startSignedIn("customer-2")
        run.waitForText("Main Street Barbers")
        run.tap(R.id.button_menu)
        run.tap("Terms of service")
        // The page is read from the web view itself; loadedPage explains why.
        run.waitFor("the terms page") { loadedPage() == "https://example.com/terms" }
        run.waitForText("Terms of service")
        run.back()
        run.tap(R.id.button_menu)
        run.tap("Privacy policy")
        run.waitFor("the privacy page") { loadedPage() == "https://localhost/privacy" }
    }

    /** The shown web view's page: Robolectric's WebView measures to nothing, so it is never inside the window. */
    private fun loadedPage(): String? =
        run.shownViews().filterIsInstance<WebView>().lastOrNull()?.let { shadowOf(it).lastLoadedUrl }

    private fun showsTheAppointment() {
        run.waitForText("Sam Lee")
        run.waitForText("Haircut")
        run.screenshot("appointment-from-outside")
    }

    /**
     * Checks that the launcher entry exists and has its label, then starts the panel through that
     * entry.
     */
    private fun openTheDebugPanel(): ActivityController<DebugPanelActivity> {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(run.application.packageName)
        val entry = run.application.packageManager.queryIntentActivities(launcher, 0)
            .single { it.activityInfo.name == DebugPanelActivity::class.java.name }
        assertEquals("Debug panel", entry.loadLabel(run.application.packageManager).toString())
        // setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(DebugPanelActivity::class.java, launcher.setClassName(entry.activityInfo.packageName, entry.activityInfo.name)).setup()
    }

    /** The intent that Android hands the app for a tapped link: it must reach MainActivity through the manifest. */
    private fun link(url: String): Intent {
        // The browsable category is what a browser adds, so only filters open to links can match.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val found = run.application.packageManager.resolveActivity(intent, 0)
        // Fails if the manifest routes the link to another activity or to none.
        assertEquals("the link $url opens the app", MainActivity::class.java.name, found?.activityInfo?.name)
        // Made explicit so the controller delivers it to the resolved activity.
        return intent.setClassName(found!!.activityInfo.packageName, found.activityInfo.name)
    }

    private fun receivePush(vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").apply { data.forEach { addData(it.first, it.second) } }.build()
        // A new service instance is built for each message.
        Robolectric.buildService(SquireMessagingService::class.java).create().get().onMessageReceived(message)
    }

    /**
     * A SecurityException subclass, so checkExit can throw it and carry the exit status.
     */
    private class Exit(val status: Int) : SecurityException("System.exit($status)")

    /** Runs [block] until the app ends its process, as AppRestarter does after a switch; null if it never does. */
    private fun catchingTheExit(block: () -> Unit): Exit? {
        /**
         * checkPermission allows everything, so only exiting is blocked.
         */
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(permission: Permission) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        return try {
            block()
            null
        } catch (error: Throwable) {
            // The Exit may be wrapped by code that caught and rethrew it, so the whole cause chain
            // is searched; any other error is rethrown as is.
            generateSequence(error) { it.cause }.filterIsInstance<Exit>().firstOrNull() ?: throw error
        } finally {
            // Removed on every path, so the JVM's later exits are not blocked.
            System.setSecurityManager(null)
        }
    }

    /** Sends the link service's host to the backend stand-in, which answers its short links. */
    private class LinkServiceProxy(backend: localbackend.LocalBackend) : ProxySelector() {
        /**
         * The backend's host and port, taken from its base URL.
         */
        private val address = URI(backend.baseUrl()).let { InetSocketAddress(it.host, it.port) }

        /**
         * Only the link host goes through the backend as an HTTP proxy; every other host connects
         * directly.
         */
        override fun select(uri: URI): List<Proxy> =
            if (uri.host == "links.example") listOf(Proxy(Proxy.Type.HTTP, address)) else listOf(Proxy.NO_PROXY)

        override fun connectFailed(uri: URI, address: SocketAddress, error: IOException) {}
    }
}
