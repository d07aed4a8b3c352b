/*
 * Robolectric journeys on the main screen's list of shops. One test covers the search button that
 * appears once there are more than four shops. The others cover Nearby: it asks for location
 * access, handles a denial, and then lists the shop closest to a set device position first. The
 * location tests add a module that binds DeviceLocationClient as the FusedLocationProviderClient
 * before start, so the app reads the position set on it. After each test, the Realm store is
 * emptied through reflection, so a stored location filter does not carry into the next test.
 */
package journeys

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import com.google.android.gms.location.DeviceLocationClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import com.privovik.squireui.buttons.OutlineButton
import io.realm.Realm
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
class MainScreenShopsTest {

    private val run = AppRun()

    /** The Realm stand-in keeps its objects (the stored location filter among them) for the whole JVM. */
    @After
    fun close() {
        run.close()
        (Realm::class.java.getDeclaredField("STORES").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun withMoreThanFourShopsTheSearchButtonShows() {
        // Adds shops 3 to 5 to the backend's two, making five shops, one more than four.
        for (number in 3..5) run.backend.shops["shop-$number"] = LocalBackend.Shop("shop-$number", "Shop $number", "brand-1", 0)
        run.start()
        run.waitForText("Main Street Barbers")
        run.waitForText("Search")
        assertNotNull(run.find(R.id.locationsSearch))
        // The app stores the number of shops it loaded under this key; -1 would mean the key was
        // never written.
        assertEquals(5, run.application.getSharedPreferences("com.privovik.squire_prefs", 0).getInt("BRANDS_SHOPS_COUNT", -1))
    }

    @Test
    fun nearbyAsksForTheLocationAndListsTheShopsNearTheDevice() {
        val denied = "Location access is off. Turn it on in the settings to find shops near you."
        val device = DeviceLocationClient(run.application)
        // Bound before start so the app's scopes receive this client instead of the platform's.
        run.deviceModules += Module().apply { bind(FusedLocationProviderClient::class.java).toInstance(device) }
        val harbor = run.backend.shops.getValue("shop-2")
        // A point just north and west of shop-2, about 0.003 and 0.002 degrees away, so shop-2 is
        // the nearest shop.
        device.setLocation(harbor.latitude + 0.003, harbor.longitude - 0.002)
        run.start()
        run.waitForText("Main Street Barbers")

        run.tap("Nearby")
        run.waitForText("Allow location access to find shops near you.")
        run.back()
        run.waitFor("Back to close the request") { run.findText("Allow location access to find shops near you.") == null }
        // Back dismisses the request without closing the activity.
        assertFalse(run.activity.isFinishing)

        run.tap("Nearby")
        run.waitForText("Allow location access to find shops near you.")
        run.tap("Allow")
        // Robolectric records the permission request instead of showing a system dialog, and the
        // test sends back a denial.
        val asked = shadowOf(run.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        run.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        run.waitForText(denied)
        run.back()
        run.waitFor("Back to close the denied state") { run.findText(denied) == null }

        // Asked again after the denial, the request says that location access is off.
        run.tap("Nearby")
        run.waitForText(denied)
        run.screenshot("nearby-denied")
        run.tap("Go to settings")
        // Go to settings opens the app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(run.activity).nextStartedActivity.action)
        // Leaves and returns as a visit to the settings would, with the permission granted in
        // between, so the resume finds it granted.
        run.controller.pause().stop()
        shadowOf(run.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        run.controller.restart().resume()
        run.settle()

        // indexOf gives -1 for a missing text, which falls outside the range, so this holds only
        // if both shops show and shop-2 comes first.
        run.waitFor("the shop near the device listed first") { run.texts().indexOf(harbor.name) in 0 until run.texts().indexOf("Main Street Barbers") }
        run.waitFor("the request closed") { run.findText(denied) == null }
    }

    @Test
    fun nearbyWithLocationAllowedStopsItsProgressOnceTheShopsNearTheDeviceAreListed() {
        val device = DeviceLocationClient(run.application)
        run.deviceModules += Module().apply { bind(FusedLocationProviderClient::class.java).toInstance(device) }
        val harbor = run.backend.shops.getValue("shop-2")
        device.setLocation(harbor.latitude + 0.003, harbor.longitude - 0.002)
        // Granted before start, so Nearby goes straight to locating without asking.
        shadowOf(run.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        run.start()
        run.waitForText("Main Street Barbers")

        run.tap("Nearby")
        run.waitFor("the shop near the device listed first") { run.texts().indexOf(harbor.name) in 0 until run.texts().indexOf("Main Street Barbers") }
        // The button's progress ends once its state is back to Idle.
        run.waitFor("the Nearby button idle again") { run.find<OutlineButton>(R.id.locationsNearby)?.state == OutlineButton.State.Idle }
    }
}
