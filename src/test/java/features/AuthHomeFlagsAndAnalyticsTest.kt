/*
 * Robolectric tests of the auth home screen built through its builder against the app's Toothpick
 * scope. setUp opens the application scope with AppModule, overrides the remote config provider
 * and the analytics service with instances built here, then fetches and activates the config
 * before any screen reads a flag. showAuthHome builds the node, attaches it to a view inside a
 * freshly set up activity and starts it, while every event the node sends is collected in events.
 * One test switches the GoogleSignIn flag through DebugDataSource overrides and builds a new
 * screen. The other checks that a single tap reaches FullStory's log, the flow's events and the
 * buttons' state.
 */
package features

import analytics3.AnalyticsAndPiiService
import analytics3.CompositeAnalytics
import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import app.di2.AppModule
import app.ixtenex.IxteNexBuilder
import app.ixtenex.IxteNexBuilder2
import app.ixtenex.IxteNexViewImpl
import com.badoo.ribs.core.builder.BuildParams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovik.common.analytics.implementations.FullstoryAnalytics
import com.privovik.common.analytics.implementations.LogcatAnalytics
import com.privovik.common.remoteconfig.di.FirebaseRemoteConfigDefaults
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import remoteconfig.DebugDataSource
import remoteconfig.FirebaseRemoteConfigProvider
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

/**
 * The auth home screen as its builder joins it to the app scope: the Google sign-in row follows the
 * GoogleSignIn flag of the remote config, and the screen's wishes reach the analytics services.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthHomeFlagsAndAnalyticsTest {

    /**
     * The scope is keyed by this application and closed in tearDown, so each test opens a fresh
     * one.
     */
    private val application: Application = RuntimeEnvironment.getApplication()
    private lateinit var appScope: Scope
    /**
     * Every Event the node sends through the dependencies' consumer, in order.
     */
    private val events = mutableListOf<IxteNexBuilder.Event>()

    @Before
    fun setUp() {
        appScope = Toothpick.openScope(application)
        appScope.installModules(AppModule(application))
        // The defaults map is read from the scope under the name of FirebaseRemoteConfigDefaults
        // as a qualifier; the unchecked cast assumes String keys.
        @Suppress("UNCHECKED_CAST")
        val defaults = appScope.getInstance(Map::class.java, FirebaseRemoteConfigDefaults::class.java.name) as Map<String, Any?>
        // A single FullstoryAnalytics instance is passed in two of CompositeAnalytics' lists, so
        // both refer to the same service.
        val fullstory = FullstoryAnalytics()
        // Firebase's own services cannot start here: the remote config and the analytics that
        // need them are bound to the same classes the app builds, without Firebase.
        appScope.installTestModules(object : Module() {
            init {
                bind(FirebaseRemoteConfigProvider::class.java).toInstance(FirebaseRemoteConfigProvider(FirebaseRemoteConfig(), defaults))
                bind(AnalyticsAndPiiService::class.java).toInstance(CompositeAnalytics(listOf(fullstory, LogcatAnalytics()), listOf(), listOf(fullstory)))
            }
        })
        // Activating the config here puts its defaults in force before the screens read the
        // GoogleSignIn flag.
        fetch(appScope.getInstance(FirebaseRemoteConfigProvider::class.java))
    }

    @After
    fun tearDown() {
        Toothpick.closeScope(application)
    }

    private fun showAuthHome(): IxteNexViewImpl {
        val dependencies = object : IxteNexBuilder.Dependencies {
            override fun getScope(): Scope = appScope
            override fun getEvents(): Consumer<IxteNexBuilder.Event> = Consumer { events.add(it) }
            // A subject nothing emits on, so the node gets no processing status from outside.
            override fun getStatuses(): ObservableSource<IxteNexBuilder.ProcessingStatus> = PublishSubject.create()
        }
        // BuildParams.Empty gives the node no saved state.
        val node = IxteNexBuilder2(dependencies).build(BuildParams.Empty())
        // The parent layout lives in a set up Activity, so the screen's view gets an activity
        // context.
        val parent = FrameLayout(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The node is attached, then given its parent view, then started; the view read at the end
        // exists once attachToView has run.
        node.onAttach()
        node.attachToView(parent)
        node.onStart()
        return node.view as IxteNexViewImpl
    }

    @Test
    fun googleSignInShowsWhileItsFlagIsOn() {
        // With no override the default keeps the button shown.
        assertEquals(View.VISIBLE, showAuthHome().binding.googleSignInButton.visibility)

        val overrides = appScope.getInstance(DebugDataSource::class.java)
        // Overrides count only while enabled, so the flag is switched on before GoogleSignIn is
        // set to false.
        overrides.setOverrideEnabled(true)
        overrides.setBoolean("GoogleSignIn", false)

        // The switched flag is checked on a newly built screen, not on the first one.
        val view = showAuthHome()
        assertEquals(View.GONE, view.binding.googleSignInButton.visibility)
        assertEquals(View.GONE, view.binding.googleSignInDivider.visibility)
    }

    @Test
    fun aTapOnTheScreenReachesTheAnalyticsServicesAndTheFlow() {
        val view = showAuthHome()

        // The sign-in button of Play services takes its clicks on the button inside it.
        view.binding.googleSignInButton.getChildAt(0).performClick()

        // ShadowLog records Log calls; the expected line is the event name followed by its empty
        // properties.
        val logged = ShadowLog.getLogsForTag("FullStory").map { it.msg }
        assertEquals(listOf("event auth_flow_auth_home_sign_in_google {}"), logged)
        // The same tap reaches the flow as exactly one LogIn event.
        assertEquals(listOf<IxteNexBuilder.Event>(IxteNexBuilder.Event.LogIn), events)
        // The feature now processes the sign-in, so the buttons wait.
        assertFalse(view.binding.signInButton.isEnabled)
    }

    /**
     * Turns the provider's continuation-taking fetchAndActivate into a Boolean: on
     * Dispatchers.Unconfined the coroutine runs at once on this thread up to its suspension,
     * idling the main looper runs the tasks that resume it, and runBlocking then returns the
     * result.
     */
    private fun fetch(provider: FirebaseRemoteConfigProvider): Boolean {
        val result = CoroutineScope(Dispatchers.Unconfined).async {
            suspendCoroutineUninterceptedOrReturn<Boolean> { provider.fetchAndActivate(it) }
        }
        ShadowLooper.idleMainLooper()
        return runBlocking { result.await() }
    }
}
