package app.mainflow

import android.app.Application
import app.auth3.TokenStorage
import app.profile.awaitMain
import app.profile.openAppScope
import com.badoo.ribs.core.builder.BuildContext
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.google.android.play.core.review.ReviewManager
import com.badoo.ribs.core.builder.BuildParams
import com.jakewharton.rxrelay2.PublishRelay
import com.privovik.entities.Customer
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature
import com.privovik.squire.ribs.home_screen.main.review.ReviewManagerProvider
import com.privovik.squire.utils.mvu.FlowNavigation
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import localbackend.Bookings
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainFlowAuthStateTest {

    private lateinit var backend: LocalBackend
    private lateinit var scope: Scope

    @Before
    fun start() {
        backend = LocalBackend.start()
        Bookings.customer(backend, "customer-1")
        scope = openAppScope(RuntimeEnvironment.getApplication(), backend)
    }

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    @Test
    fun aSignedInCustomerSeesTheMenuButtonOnTheMainFlow() {
        scope.getInstance(CustomerRepository::class.java).saveCustomer(Customer().apply { id = "customer-1"; userId = "customer-1" })
        scope.getInstance(TokenStorage::class.java).setToken(Bookings.signIn(backend, "customer-1"))
        val auth = scope.getInstance(AuthorizationFeature::class.java)
        awaitMain { auth.state.state is AuthorizationFeature.State.UiState.SignedIn }
        val flowScope = scope.openSubScope(ReservationFlow::class.java)
        flowScope.installModules(object : Module() {
            init {
                bind(ReviewManager::class.java).toProvider(ReviewManagerProvider::class.java)
                bind(Router::class.java).withName(FlowNavigation::class.java).toInstance(Cicerone.create().router)
            }
        })
        val feature = flowScope.getInstance(MainFlowFeature::class.java)
        flowScope.installModules(object : Module() {
            init { bind(MainFlowFeature::class.java).toInstance(feature) }
        })
        assertEquals(MainFlowFeature.State.ButtonState.Nothing, feature.state.buttonState)

        MainFlowBuilder(object : ReservationFlow.Outputs {
            override val events: ObservableSource<ReservationFlow.Input> = PublishRelay.create()
            override val states: Consumer<ReservationFlow.State> = Consumer { }
            override fun getScope(): Scope = this@MainFlowAuthStateTest.scope
        }).build(BuildParams(null, BuildContext.root(null))).onAttach()
        awaitMain { true }

        assertEquals(MainFlowFeature.State.ButtonState.Menu, feature.state.buttonState)
    }
}
