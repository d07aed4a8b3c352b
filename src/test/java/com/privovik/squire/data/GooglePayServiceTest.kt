/*
 * Builds a GooglePayService over the application's activity watcher and resources, with a config
 * that answers false and 0 to everything. It checks that a cancelled activity result comes back as
 * Cancelled.
 */
package com.privovik.squire.data

import android.app.Activity
import android.app.Application
import app.lifecycle.ActivityWatcher
import com.badoo.ribs.android.ActivityStarter.ActivityResultEvent
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remoteconfig.ConfigProvider

/**
 * The Google Pay sheet's activity results, as the booking screens receive them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GooglePayServiceTest {

    private val application = RuntimeEnvironment.getApplication()
    /**
     * Every key reads as false or 0L.
     */
    private val config = object : ConfigProvider {
        override fun getBoolean(key: String) = false
        override fun getLong(key: String) = 0L
    }

    @Test
    fun aSheetDismissedByTheUserIsReportedAsCancelled() {
        val service = GooglePayService(ActivityWatcher(application), application.resources, "pk_test", config)

        // A result event carrying RESULT_CANCELED and no data intent.
        val result = service.handleActivityResult(ActivityResultEvent(53, Activity.RESULT_CANCELED, null))

        // assertSame requires the very same Cancelled instance, not just an equal one.
        assertSame(GooglePayService.PaymentResult.Cancelled, result)
    }
}
