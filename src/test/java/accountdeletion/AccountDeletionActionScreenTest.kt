package accountdeletion

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.auth3.TokenStorage
import app.fragmenthost.ScopeNameProvider
import app.profile.awaitMain
import app.profile.openAppScope
import app.ui.TextDisplay
import appointment.action.AppointmentAction
import com.github.terrakok.cicerone.Router
import com.privovik.SquireDapper.R
import com.privovik.alerts.AlertShower
import com.privovik.entities.Customer
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction.Output
import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs
import factories.AccountDeletionActionFragmentFactory
import java.time.Duration
import localbackend.Bookings
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.config.Module

/**
 * The account deletion screen's action button runs the deletion the user chose.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountDeletionActionScreenTest {

    class Host : FragmentActivity(), ScopeNameProvider {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.MainTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getDescription(): String = "account-deletion"
    }

    private val backend = LocalBackend.start()

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    @Test
    fun theActionButtonDeletesTheAccount() {
        Bookings.customer(backend, "customer-1")
        val application = RuntimeEnvironment.getApplication()
        val appScope = openAppScope(application, backend)
        appScope.getInstance(TokenStorage::class.java).setToken(Bookings.signIn(backend, "customer-1"))
        appScope.getInstance(CustomerRepository::class.java).saveCustomer(Customer().apply { id = "customer-1"; userId = "customer-1" })
        val parent = mutableListOf<Output>()
        val inputs = AccountDeletionAction.ActionInputs()
        Toothpick.openScopes(application, "account-deletion").installModules(object : Module() {
            init {
                bind(Router::class.java).toInstance(Router())
                bind(AccountDeletionAction.ParentListener::class.java).toInstance(object : AccountDeletionAction.ParentListener {
                    override fun onEvent(event: Output) {
                        parent += event
                    }
                })
                bind(AlertShower.AlertChannel::class.java).toInstance(AlertShower.AlertChannel())
                bind(AccountDeletionAction.ActionInputs::class.java).toInstance(inputs)
                bind(TextDisplay::class.java).toInstance(TextDisplay { _, _ -> })
            }
        })
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val args = AccountDeletionActionArgs(AppointmentAction.Delete)
        val fragment = AccountDeletionActionFragmentFactory(args).invoke(args)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.requireView().findViewById<View>(R.id.buttonAction).performClick()

        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            inputs.accept(AccountDeletionAction.Effect.Finish)
            Output.Outcome.Completed in parent
        }
        assertFalse(backend.customers.containsKey("customer-1"))
    }
}
