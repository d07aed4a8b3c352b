package remoteconfig

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigTest {

    private val defaults = mapOf("WaitingLists" to true, "GooglePay" to false, "InAppReviewPreviousBookingsCountForDirectFlow" to 3)

    private fun firebaseProvider() = FirebaseRemoteConfigProvider(FirebaseRemoteConfig(), defaults)

    @Test
    fun flagsReadTheDefaultsWhenNothingWasFetched() {
        val provider = firebaseProvider()
        // Defaults are set by the fetch; without a backend the fetch reports nothing activated.
        assertFalse(fetch(provider))
        assertTrue(provider.getBoolean("WaitingLists"))
        assertFalse(provider.getBoolean("GooglePay"))
        assertEquals(3L, provider.getLong("InAppReviewPreviousBookingsCountForDirectFlow"))
        assertFalse(provider.getBoolean("UnknownFlag"))
        assertEquals(0L, provider.getLong("UnknownFlag"))
    }

    @Test
    fun overridesApplyOnlyWhileEnabled() {
        val provider = firebaseProvider()
        fetch(provider)
        val debug = DebugDataSource(provider, RuntimeEnvironment.getApplication())

        debug.setOverrideEnabled(true)
        assertTrue(debug.canOverride())
        debug.setBoolean("GooglePay", true)
        debug.setLong("InAppReviewPreviousBookingsCountForDirectFlow", 7L)
        assertTrue(debug.getBoolean("GooglePay"))
        assertEquals(7L, debug.getLong("InAppReviewPreviousBookingsCountForDirectFlow"))
        // A key that was never overridden still comes from the wrapped provider.
        assertTrue(debug.getBoolean("WaitingLists"))

        debug.setOverrideEnabled(false)
        assertFalse(debug.getBoolean("GooglePay"))
        assertEquals(3L, debug.getLong("InAppReviewPreviousBookingsCountForDirectFlow"))

        // Turning overrides back on starts from the remote values: disabling wiped the stored ones.
        debug.setOverrideEnabled(true)
        assertFalse(debug.getBoolean("GooglePay"))
    }

    /**
     * The fetch answers on the main looper, as Play services tasks do, so the looper is run
     * before the result is read.
     */
    private fun fetch(provider: FirebaseRemoteConfigProvider): Boolean {
        val result = CoroutineScope(Dispatchers.Unconfined).async {
            suspendCoroutineUninterceptedOrReturn<Boolean> { provider.fetchAndActivate(it) }
        }
        ShadowLooper.idleMainLooper()
        return runBlocking { result.await() }
    }
}
