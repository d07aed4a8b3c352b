/*
 * Drives AccountDisabledViewModel with messages and records two things: the outputs it sends to
 * the parent listener and the navigation commands applied through a Cicerone navigator. The send
 * helper dispatches a message, then runs the main looper until a new output appears or two seconds
 * pass. The tests check that confirming navigates forward and then back, and that dismissing
 * closes with no forward navigation.
 */
package signin

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.customers.Customer
import com.github.terrakok.cicerone.Navigator
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.screens.account.disabled.AccountDisabled
import com.privovik.squire.screens.account.disabled.AccountDisabledViewModel
import java.util.concurrent.TimeUnit
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountDisabledViewModelTest {

    private val outputs = mutableListOf<AccountDisabled.Output>()
    private val commands = mutableListOf<Command>()
    /**
     * The navigator is installed before the view model exists, so router commands land in the
     * commands list in the order they are issued.
     */
    private val cicerone = Cicerone.create().apply {
        getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@AccountDisabledViewModelTest.commands += commands
            }
        })
    }
    private val disabledCustomer = DisabledCustomer(
        Customer("customer-1", null, Name("Ann", "Lee"), null, "ann@mail.example", true, false, emptyList()), ZonedDateTime.now()
    )
    private val viewModel = AccountDisabledViewModel(
        SavedStateHandle(),
        AccountDisabled.Deps(disabledCustomer, cicerone.router, object : AccountDisabled.ParentListener {
            override fun onOutput(output: AccountDisabled.Output) {
                outputs += output
            }
        })
    )

    private fun send(msg: AccountDisabled.Msg) {
        // Progress is measured by the output count, so a message that emits no output makes send
        // wait the full two seconds.
        val before = outputs.size
        viewModel.dispatch(msg)
        // The view model's effects may finish on a background dispatcher.
        val deadline = System.currentTimeMillis() + 2_000
        // Each pass runs queued main-looper work for up to 500 ms, then sleeps 20 ms so background
        // work can post its results.
        do {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        } while (outputs.size == before && System.currentTimeMillis() < deadline)
    }

    @Test
    fun confirmingAsksSupportToRestoreTheAccountAndCloses() {
        send(AccountDisabled.Msg.Confirm)
        // Confirm is sent twice, but only one Closed is expected, so the first confirm must emit
        // no output.
        send(AccountDisabled.Msg.Confirm)

        assertEquals(listOf(AccountDisabled.Output.Closed), outputs)
        assertTrue(commands.first() is Forward)
        assertTrue(commands.last() is Back)
        assertTrue(viewModel.state.value!!.closeScreen)
    }

    @Test
    fun dismissingClosesWithoutTheSupportEmail() {
        send(AccountDisabled.Msg.Dismiss)

        assertEquals(listOf(AccountDisabled.Output.Closed), outputs)
        assertTrue(commands.none { it is Forward })
    }
}
