/*
 * Follows one failed payment through the processing view model under Robolectric. First the parent
 * is told that the processing animation finished. Then the failure arrives on the input channel
 * and is shown as the finish animation. Only after the back animation finishes is the failure
 * raised as an alert. Collection and emission run on an IO scope while settle() pumps the main
 * looper.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.processing

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.github.terrakok.cicerone.Router
import com.privovik.alerts.AlertShower
import com.privovik.resources.Text
import com.privovik.squire.data.network.error.ErrorDelegate
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The processing screen between paying and the thank-you page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingProcessingTest {

    /**
     * Cancelled in stop() to end any collector still running on it, such as the one gathering
     * alerts.
     */
    private val background = CoroutineScope(Dispatchers.IO)
    private val inputs = BookingProcessing.ResultChannel()
    private val alerts = AlertShower.AlertChannel()
    /**
     * Every effect sent to the parent, in arrival order.
     */
    private val toParent = mutableListOf<BookingProcessing.Effect>()
    private val shownAlerts = mutableListOf<AlertShower.ShowEffect>()

    private val viewModel = BookingProcessingViewModel(
        SavedStateHandle(),
        BookingProcessing.Deps(Router(), inputs, object : BookingProcessing.ParentListener {
            override fun onEffect(output: BookingProcessing.Effect) {
                toParent += output
            }
        }, ErrorDelegate(), alerts)
    )

    @After
    fun stop() {
        background.cancel()
    }

    /**
     * Gives up silently after 100 rounds; a condition that never holds is caught by the assert
     * that follows.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aFailedPaymentIsShownAtLeastBrieflyThenAlertedAfterTheScreenCloses() {
        val failed = BookingProcessing.ProcessingResult.ProcessingFailed(Text.PlainText("Not paid"), Text.PlainText("Your card was declined."))
        background.launch { alerts.toList(shownAlerts) }
        viewModel.dispatch(BookingProcessing.Action.OnProcessingAnimationFinished(BookingProcessing.ProcessingResult.ProcessingSucceeded))
        settle { toParent.isNotEmpty() }
        // Waits for the view model to subscribe to inputs, so the emitted result has a collector.
        settle { inputs.subscriptionCount.value > 0 }
        background.launch { inputs.emit(BookingProcessing.Output.ProcessingFinished(failed)) }

        settle { viewModel.state.value?.showFinishAnimation != null }
        assertEquals(failed, viewModel.state.value!!.showFinishAnimation!!.content)

        viewModel.dispatch(BookingProcessing.Action.OnBackAnimationFinished(failed))
        settle { shownAlerts.isNotEmpty() }
        assertEquals(Text.PlainText("Your card was declined."), (shownAlerts.single() as AlertShower.ShowEffect.ShowAlert).message)
        // The parent is told only about the first animation; the failure reaches the user as an
        // alert, not as a parent effect.
        assertEquals(listOf(BookingProcessing.Effect.ProcessingAnimationFinished(BookingProcessing.ProcessingResult.ProcessingSucceeded)), toParent)
    }
}
