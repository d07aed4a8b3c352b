/*
 * Builds AccountDeletionActionViewModel for a given appointment action with dependencies from the
 * app scope, a parent listener that records every output, and an ActionInputs object shared per
 * test. It checks that dispatching Back reports Output.Pending to the parent, leaves the top-right
 * action as Close, and keeps customer-1 on the backend. Setup starts the backend, creates and
 * signs in customer-1, and stores the token before any view model is built. stop resets the
 * Toothpick scopes and stops the backend.
 */
package com.privovik.squire.screens.account.deletion.action

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth3.TokenStorage
import app.profile.awaitMain
import app.profile.openAppScope
import appointment.action.AppointmentAction
import com.github.terrakok.cicerone.Router
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction.Output
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction.State.TopRightAction
import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs
import java.time.Duration
import localbackend.Bookings
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountDeletionActionViewModelTest {

    private lateinit var backend: LocalBackend
    private lateinit var scope: Scope
    private val parent = mutableListOf<Output>()
    /**
     * A single inputs object for the test instance, handed to the view model through Deps so the
     * test and the view model share it.
     */
    private val inputs = AccountDeletionAction.ActionInputs()

    @Before
    fun start() {
        backend = LocalBackend.start()
        Bookings.customer(backend, "customer-1")
        scope = openAppScope(RuntimeEnvironment.getApplication(), backend)
        scope.getInstance(TokenStorage::class.java).setToken(Bookings.signIn(backend, "customer-1"))
    }

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    private fun viewModel(type: AppointmentAction): AccountDeletionActionViewModel {
        val deps = AccountDeletionAction.Deps(
            AccountDeletionActionArgs(type),
            Router(),
            object : AccountDeletionAction.ParentListener {
                override fun onEvent(event: Output) {
                    // Outputs are kept in the order the view model emits them, so the test can
                    // check membership or order.
                    parent += event
                }
            },
            scope.getInstance(ErrorDelegate::class.java),
            AlertShower.AlertChannel(),
            scope.getInstance(UsersRepository::class.java),
            inputs)
        return AccountDeletionActionViewModel(SavedStateHandle(), deps)
    }

    /**
     * Force-unwraps the state, so it must only be called once the view model has published a
     * state.
     */
    private fun AccountDeletionActionViewModel.topRightAction() = state.value!!.topRightAction

    /**
     * Each check first moves the main looper's clock forward by 100 ms and runs what becomes due,
     * so delayed posts fire while waiting. Plain idle would only run tasks already due.
     */
    private fun awaitWithTime(condition: () -> Boolean) = awaitMain {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    @Test
    fun withNoSignedInCustomerTheScreenComesBackToTryAgain() {
        val viewModel = viewModel(AppointmentAction.Delete)
        viewModel.dispatch(AccountDeletionAction.Action.Back)
        // Waits until Pending is among the parent outputs; other outputs may come before it.
        awaitWithTime { Output.Pending in parent }

        assertEquals(TopRightAction.Close, viewModel.topRightAction())
        // customer-1 still being on the backend shows no deletion request went through.
        assertTrue(backend.customers.containsKey("customer-1"))
    }
}
