package journeys

import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
class MainScreenShopsTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun withMoreThanFourShopsTheSearchButtonShows() {
        for (number in 3..5) run.backend.shops["shop-$number"] = LocalBackend.Shop("shop-$number", "Shop $number", "brand-1", 0)
        run.start()
        run.waitForText("Main Street Barbers")
        run.waitForText("Search")
        assertNotNull(run.find(R.id.locationsSearch))
        assertEquals(5, run.application.getSharedPreferences("com.privovik.squire_prefs", 0).getInt("BRANDS_SHOPS_COUNT", -1))
    }
}
