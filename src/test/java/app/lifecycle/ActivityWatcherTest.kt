/*
 * Checks two behaviours of ActivityWatcher under Robolectric. An action registered for the resumed
 * event is held until an activity really resumes. withActivity runs its fallback when no activity
 * is alive. Each test builds a new watcher over the shared test application, so registrations do
 * not carry over between tests.
 */
package app.lifecycle

import org.robolectric.annotation.Config
import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityWatcherTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun anActionWaitsForAResumedActivity() {
        val watcher = ActivityWatcher(application)
        val seen = mutableListOf<Activity>()
        watcher.runWhen(ActivityWatcher.Event.RESUMED) { seen.add(it) }
        // create and start take the activity only as far as started, so the empty check that
        // follows shows the action has not fired before resume.
        val controller = Robolectric.buildActivity(Activity::class.java).create().start()
        assertTrue(seen.isEmpty())
        controller.resume()
        assertEquals(listOf(controller.get()), seen)
    }

    @Test
    fun withActivityRunsTheFallbackWhenNoActivityExists() {
        val watcher = ActivityWatcher(application)
        var fallback = false
        // No activity is built in this test, so the watcher has nothing to hand to the second
        // lambda and only the fallback can set the flag.
        watcher.withActivity({ fallback = true }) { }
        assertTrue(fallback)
    }
}
