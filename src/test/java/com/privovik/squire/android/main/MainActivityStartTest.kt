package com.privovik.squire.android.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.root.ReservationContract
import com.privovik.squire.android.app.SquireApp
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import toothpick.Toothpick
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {

    @Before
    fun grantTheManifestsPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET)
    }

    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }

    @After
    fun closeTheScopes() {
        // A started activity's window would lay out once more while the next test sets up, when no application is there.
        launched.forEach { it.pause().stop().destroy() }
        Toothpick.reset()
        // The app's Rx error handler and Crashlytics' uncaught-exception handler are static: later tests start without them.
        io.reactivex.plugins.RxJavaPlugins.reset()
        Thread.setDefaultUncaughtExceptionHandler(null)
        // Segment refuses a second client with the same tag in one JVM; each test starts the app anew.
        (com.segment.analytics.Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }

    @Test
    fun startsTheAppAndShowsTheFirstScreen() {
        val run = journeys.AppRun()
        try {
            run.start()
            run.waitForText("Main Street Barbers")
            run.settle(3000)
            println("First screen shows: ${run.texts().joinToString(" | ")}")
            println("Screenshot saved to ${run.screenshot("first-screen").absolutePath}")
            assertNotNull(run.activity.scope)
        } finally {
            run.close()
        }
    }

    @Test
    fun aReservationCodeExtraIsEmittedAsAReservationCodeInput() {
        val controller = launch()
        val activity = controller.get()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/appointment-confirmation/ABC123"))
            .putExtra("reservationCode", "QWERTY")
        controller.newIntent(intent)
        assertEquals(ReservationContract.Input.ReservationCode("QWERTY"), activity.deepLinkEvents.value)
    }

    @Test
    fun anAppointmentLinkIsEmittedAsAnAppointmentIdInput() {
        val controller = launch()
        val activity = controller.get()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/view-reservation/42")))
        assertEquals(ReservationContract.Input.AppointmentId("42"), activity.deepLinkEvents.value)
    }

    @Test
    fun aNotificationWithAnAppointmentIdIsEmittedAsAnAppointmentIdInput() {
        val activity = launch().get()
        activity.handleNotificationIntent(Intent().putExtra("appointmentId", "7"))
        assertEquals(ReservationContract.Input.AppointmentId("7"), activity.deepLinkEvents.value)
    }

    @Test
    fun aNotificationOfAKnownTypeShowsItsBanner() {
        val controller = launch()
        val activity = controller.get()
        controller.newIntent(
            Intent().putExtra("isNotification", true).putExtra("type", 6).putExtra("message", "See you later")
        )
        assertEquals("See you later", activity.binding.notification.notificationMessage.text.toString())
        assertEquals("Appointment cancelled", activity.binding.notification.notificationTitle.text.toString())
    }

    @Test
    fun anErrorThatAScreenReportsShowsOverIt() {
        val activity = launch().get()
        activity.mainViewModel.showErrorText(com.privovik.resources.Text.PlainText("Something went wrong"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as errors.ErrorDialog
        assertEquals("Something went wrong", dialog.text)
        assert(dialog.isShowing)
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
        }
    }
}
