package com.privovik.squire.ribs.profile_flow.profile

import android.app.Activity
import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.privovik.SquireDapper.R
import app.editprofile.EditProfileContainerNode
import app.main.BooleanSource
import app.profile.awaitMain
import app.profile.flow.ProfileFlow
import app.profile.flow.ProfileFlowBuilder
import app.profile.flow.ProfileView
import app.profile.openAppScope
import com.badoo.ribs.android.PermissionRequester
import com.badoo.ribs.android.PermissionRequesterImpl
import com.badoo.ribs.android.requestcode.RequestCodeRegistry
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.builder.BuildContext
import com.badoo.ribs.core.builder.BuildParams
import com.github.terrakok.cicerone.Router
import com.privovik.squire.utils.mvu.FlowNavigation
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import localbackend.Bookings
import localbackend.LocalBackend
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

/**
 * The profile screen as the root builds it: its rows open the edit screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileScreenTest {

    private val backend = LocalBackend.start()

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    private val navigation = Router()

    private fun openProfile(): Pair<Node<*>, ProfileView> {
        Bookings.customer(backend, "customer-1")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val appScope = openAppScope(RuntimeEnvironment.getApplication(), backend)
        val flowScope = appScope.openSubScope("activity").installModules(object : Module() {
            init {
                bind(PermissionRequester::class.java).toInstance(PermissionRequesterImpl(activity, RequestCodeRegistry(null)))
                bind(BooleanSource::class.java).toInstance(object : BooleanSource {
                    override fun observeEnabled(): Observable<Boolean> = Observable.never()
                })
                bind(Router::class.java).withName(FlowNavigation::class.java.canonicalName).toInstance(navigation)
            }
        })
        val component = object : ProfileFlow.ProfileComponent {
            override fun getScope(): Scope = flowScope
            override fun observeStates(): ObservableSource<ProfileFlow.ProfileState> = Observable.empty()
            override fun observeEffects(): Consumer<ProfileFlow.ProfileEffect> = Consumer { }
        }
        val node = ProfileFlowBuilder(component).build(BuildParams(null, BuildContext.root(null)))
        node.onAttach()
        node.attachToView(FrameLayout(ContextThemeWrapper(activity, R.style.MainTheme)))
        node.onStart()
        return node to node.view as ProfileView
    }

    @Test
    fun thePhoneRowOpensThePhoneEditScreen() {
        val (node, view) = openProfile()

        view.binding.editPhone.performClick()

        awaitMain { node.children.any { it is EditProfileContainerNode } }
    }
}
