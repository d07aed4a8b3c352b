/*
 * Opens the barber Instagram info view model for a barber with eight Instagram photos and records
 * every command the Cicerone router sends to its navigator. It checks that the state shows the
 * first six photos and that Msg.Empty forwards to an ACTION_VIEW intent for the barber's Instagram
 * profile. With a blank nickname it checks that no command is sent. await polls the main looper
 * for up to three seconds and returns without failing on timeout, so each test asserts the outcome
 * itself.
 */
package com.privovik.squire.screens.booking_flow_v3.barber_instagram_info

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.lifecycle.ActivityWatcher
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.privovik.common.external.InstagramNavigator
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.common.InstagramPhoto
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data.BookingChooseBarberInstagramInfoArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingChooseBarberInstagramInfoTest {

    private val commands = mutableListOf<Command>()

    /**
     * Only the nickname varies. Photos are numbered 1 to 8 in their URLs, so an assertion can tell
     * exactly which ones reach the state and in what order.
     */
    private fun barber(nickName: String?) = Barber(
        "barber-1", 0, Name("Sam", "Lee"), null,
        (1..8).map { InstagramPhoto(Photo("https://photos.example/ig/$it.jpg", "https://photos.example/ig/$it-small.jpg"), "cut $it") },
        nickName, null, false, true, 0, 30, true, true, false,
    )

    private fun open(barber: Barber): BookingChooseBarberInstagramInfoViewModel {
        val application = RuntimeEnvironment.getApplication()
        val cicerone = Cicerone.create(Router())
        // The navigator is set right away, so every command the router issues arrives in
        // applyCommands and is appended to the test's list.
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@BookingChooseBarberInstagramInfoTest.commands += commands
            }
        })
        val deps = BookingChooseBarberInstagramInfo.Deps(
            BookingChooseBarberInstagramInfoArgs(barber),
            cicerone.router,
            InstagramNavigator(ActivityWatcher(application), application),
        )
        // onStart is called before returning, so each test gets a started view model.
        return BookingChooseBarberInstagramInfoViewModel(SavedStateHandle(), deps).apply { onStart() }
    }

    /**
     * Drains the main looper, then checks the condition, then sleeps 10 ms, until the condition
     * holds or 3000 ms pass. Timing out is silent.
     */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun theSheetShowsSixPhotosAndSeeMoreOpensTheBarbersProfile() {
        val viewModel = open(barber("sam.cuts"))
        await { viewModel.state.value != null }
        val state = viewModel.state.value!!
        // Of the eight photos, only 1 to 6 are expected, in their original order.
        assertEquals((1..6).map { "https://photos.example/ig/$it.jpg" }, state.images.map { it.photo.url })
        assertTrue(state.hasNickName)

        viewModel.dispatch(BookingChooseBarberInstagramInfo.Msg.Empty)

        await { commands.isNotEmpty() }
        // single fails unless exactly one command was sent. That command must be a Forward whose
        // screen is an ActivityScreen.
        val screen = (commands.single() as Forward).screen as ActivityScreen
        val intent = screen.createIntent(RuntimeEnvironment.getApplication())
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // With nickname "sam.cuts", the intent data is the profile URL built from it.
        assertEquals("https://instagram.com/_u/sam.cuts", intent.data.toString())
    }

    @Test
    fun withoutANickNameSeeMoreDoesNothing() {
        // A nickname of a single space counts as no nickname.
        val viewModel = open(barber(" "))
        await { viewModel.state.value != null }
        assertFalse(viewModel.state.value!!.hasNickName)

        viewModel.dispatch(BookingChooseBarberInstagramInfo.Msg.Empty)

        // No command ever arrives, so this wait runs its full three seconds and then returns. The
        // assertion after it is what checks that nothing was sent.
        await { commands.isNotEmpty() }
        assertTrue(commands.isEmpty())
    }
}
