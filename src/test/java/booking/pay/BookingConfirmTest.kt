package booking.pay

import android.app.Activity
import android.app.Application
import android.content.Intent
import app.alerts.AlertErrorEffect
import app.lifecycle.ActivityWatcher
import com.badoo.ribs.android.ActivityStarter.ActivityResultEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovik.squire.data.GooglePayService
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remoteconfig.DebugDataSource
import remoteconfig.FirebaseRemoteConfigProvider

/**
 * The booking's confirmation: the contact details of a new customer and the payment method.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingConfirmTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    private fun newCustomer(googlePayAvailable: Boolean): BookingConfirm.State {
        val empty = BookingConfirm.State(
            bookingInfo = BookingInfo(BookingOrderSelection()),
            paymentMethodsInfo = BookingConfirm.State.PaymentMethodsInfo(googlePayAvailable = googlePayAvailable)
        )
        return BookingConfirm.update(Msg.CustomerResult(null), empty).state
    }

    @Test
    fun anUnpaidGooglePayResultShowsItsError() {
        val config = DebugDataSource(FirebaseRemoteConfigProvider(FirebaseRemoteConfig(), mapOf(app.alerts.AppFeatureUtils.featureName(3) to true)), application)
        val googlePayService = GooglePayService(ActivityWatcher(application), application.resources, "pk_test", config)

        val result = googlePayService.handleActivityResult(ActivityResultEvent(53, Activity.RESULT_OK, Intent()))

        val failure = result as GooglePayService.PaymentResult.Failure
        val shown = BookingConfirm.update(Msg.GooglePayResult(failure), newCustomer(true))
        assertTrue(shown.effects.single() is AlertErrorEffect<*, *>)
    }
}
