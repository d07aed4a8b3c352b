package journeys

import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import localbackend.Bookings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The profile, opened from the drawer's "View profile".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {

    private val run = AppRun()

    @Before
    fun theProfileOfASignedInCustomer() {
        Bookings.customer(run.backend, "customer-1")
        run.startSignedIn("customer-1")
        run.tap(R.id.button_menu)
        // The drawer slides in as frames are drawn.
        run.screenshot("drawer")
        run.tap("View profile")
        run.waitForText("alex@example.com")
    }

    @After
    fun close() = run.close()

    @Test
    fun aNewNameIsSaved() {
        // The soft keyboard opens as the name field takes focus. MainActivity's keyboard listener reads the window's visible
        // frame, which Robolectric never shrinks, so the activity is told as that listener tells it.
        run.activity.visibilitySubject.onNext(true)
        run.type(R.id.editName, "Sam")
        run.type(R.id.editLastName, "Rivers")
        run.tap(R.id.profileSave)
        run.waitFor("the name saved") { run.backend.customers.getValue("customer-1").firstName == "Sam" }
        assertEquals("Rivers", run.backend.customers.getValue("customer-1").lastName)
        run.back()
        run.tap(R.id.button_menu)
        run.screenshot("drawer-after-save")
        run.waitForText("Hi, Sam")
    }
}
