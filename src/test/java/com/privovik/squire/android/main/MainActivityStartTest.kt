/*
 * Starts the real application under Robolectric with native graphics. One test runs the app
 * through AppRun to its first screen. The other launches MainActivity directly and checks that an
 * error reported through its view model shows as a dialog. After each test the activities are torn
 * down and static state is cleared, so the next test can start the app again.
 */
package com.privovik.squire.android.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
        // Grants INTERNET to the application under test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET)
    }

    /**
     * Holds each launched controller so the teardown can pause, stop and destroy it.
     */
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }

    @After
    fun closeTheScopes() {
        // A started activity's window would lay out once more while the next test sets up, when no application is there.
        launched.forEach { it.pause().stop().destroy() }
        // Drops every Toothpick scope so the next start builds them afresh.
        Toothpick.reset()
        // The app's Rx error handler and Crashlytics' uncaught-exception handler are static: later tests start without them.
        io.reactivex.plugins.RxJavaPlugins.reset()
        Thread.setDefaultUncaughtExceptionHandler(null)
        // Segment refuses a second client with the same tag in one JVM; each test starts the app anew.
        (com.segment.analytics.Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }

    @Test
    fun startsTheAppAndShowsTheFirstScreen() {
        // AppRun is closed in the finally block, so it is closed even when an assertion fails.
        val run = journeys.AppRun()
        try {
            run.start()
            run.waitForText("Main Street Barbers")
            // Gives the first screen 3000 more of AppRun's settling time after the text appears.
            run.settle(3000)
            println("First screen shows: ${run.texts().joinToString(" | ")}")
            println("Screenshot saved to ${run.screenshot("first-screen").absolutePath}")
            assertNotNull(run.activity.scope)
        } finally {
            run.close()
        }
    }

    @Test
    fun anErrorThatAScreenReportsShowsOverIt() {
        val activity = launch().get()
        activity.mainViewModel.showErrorText(com.privovik.resources.Text.PlainText("Something went wrong"))
        // Runs the work posted to the main looper so the dialog is created and shown.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Expects the latest dialog to be an errors.ErrorDialog; the cast fails otherwise.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as errors.ErrorDialog
        assertEquals("Something went wrong", dialog.text)
        assert(dialog.isShowing)
    }

    /**
     * Walks the view tree depth first and collects every non-blank text.
     */
    private fun collectTexts(view: View, texts: MutableList<String>) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
        }
    }
}
