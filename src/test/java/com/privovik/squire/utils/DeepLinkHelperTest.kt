/*
 * Checks how DeepLinkHelper sorts URIs. A known path becomes a route keyed by its last segment,
 * with utm_source picked out. An appointment confirmation needs a six-character code. Anything
 * else is either ignored or just reported as found.
 */
package com.privovik.squire.utils

import android.app.Application
import org.robolectric.annotation.Config
import android.net.Uri
import app.booking.formatting.DeepLinkResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkHelperTest {

    private val helper = DeepLinkHelper()

    @Test
    fun aKnownPathIsARouteToItsLastSegment() {
        val result = helper.parse(Uri.parse("https://localhost/appointment-reminder/123?utm_source=sms"))
        // The last segment becomes the id, the segment before it the route name, and utm_source
        // the source; the other fields stay null.
        assertEquals(DeepLinkResult.DeepLinkRoute("123", "appointment-reminder", "sms", null, null, null), result)
    }

    @Test
    fun aSixCharacterConfirmationCodeIsAnAppointmentConfirmation() {
        assertEquals(
            DeepLinkResult.AppointmentConfirmation("ABC123"),
            helper.parse(Uri.parse("https://localhost/appointment-confirmation/ABC123"))
        )
    }

    @Test
    fun anyOtherConfirmationCodeIsIgnored() {
        val uri = "https://localhost/appointment-confirmation/ABC"
        // A three-character code is ignored, and the result keeps the whole URI string.
        assertEquals(DeepLinkResult.DeepLinkIgnored(uri), helper.parse(Uri.parse(uri)))
    }

    @Test
    fun anUnknownLinkIsFoundButNotRouted() {
        val uri = "https://localhost/somewhere"
        assertEquals(DeepLinkResult.DeepLinkFound(uri), helper.parse(Uri.parse(uri)))
    }
}
