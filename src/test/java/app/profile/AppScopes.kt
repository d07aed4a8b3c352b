/*
 * Shared helpers for Robolectric tests. openAppScope opens the app's Toothpick scope from the real
 * modules, then overrides the environment, error reporting, analytics and remote config with fixed
 * test bindings. awaitMain pumps the main looper until a condition holds or a deadline passes.
 * RecordingErrorReporter keeps every error it is asked to show, so tests can inspect it.
 */
package app.profile

import analytics3.AnalyticsAndPiiService
import analytics3.CompositeAnalytics
import android.app.Application
import android.os.Looper
import app.di.DatabaseModule
import app.di2.AppModule
import app.main.ErrorReporter
import com.privovik.common.analytics.implementations.LogcatAnalytics
import com.privovik.common.data.environment.EnvironmentKey
import com.privovik.common.remoteconfig.di.FirebaseRemoteConfigDefaults
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import remoteconfig.FirebaseRemoteConfigProvider
import com.privovik.resources.Text
import localbackend.LocalBackend
import org.robolectric.Shadows.shadowOf
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

/**
 * The app's scope as SquireApp opens it, its environment pointed at the backend stand-in; analytics
 * only log and remote config keeps its defaults (Firebase does not start in these tests).
 */
fun openAppScope(application: Application, backend: LocalBackend, errors: ErrorReporter = RecordingErrorReporter()): Scope {
    // Set before the modules are installed, so code that reads this property while they install
    // already sees the local backend's URL.
    System.setProperty("squire.serverUrl", backend.baseUrl())
    val scope = Toothpick.openScope(application)
    scope.installModules(AppModule(application), DatabaseModule(application))
    // Reads the remote-config defaults from the real modules before the test module replaces the
    // provider, so the replacement keeps the same defaults. The cast to a typed map is unchecked.
    val defaults = scope.getInstance(Map::class.java, FirebaseRemoteConfigDefaults::class.java.name) as Map<String, Any?>
    // Bindings in a Toothpick test module take precedence over the same bindings from the modules
    // installed above.
    scope.installTestModules(object : Module() {
        init {
            bind(String::class.java).withName(EnvironmentKey::class.java).toInstance("local")
            bind(ErrorReporter::class.java).toInstance(errors)
            bind(AnalyticsAndPiiService::class.java).toInstance(CompositeAnalytics(listOf(LogcatAnalytics()), emptyList(), emptyList()))
            bind(FirebaseRemoteConfigProvider::class.java).toInstance(FirebaseRemoteConfigProvider(FirebaseRemoteConfig(), defaults))
        }
    })
    return scope
}

/** Runs the main looper until the condition holds (calls answer on io threads). */
fun awaitMain(condition: () -> Boolean) {
    // Ten-second deadline. Each pass advances the main looper by 20 ms of virtual time, checks the
    // condition, then sleeps 20 ms of real time so work on other threads can progress.
    val until = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (condition()) return
        // Checked after the condition, so a condition that becomes true on the last pass still
        // succeeds. Past the deadline, check throws IllegalStateException with the message Timed
        // out.
        check(System.currentTimeMillis() < until) { "Timed out" }
        Thread.sleep(20)
    }
}

class RecordingErrorReporter : ErrorReporter {
    /**
     * Text values and resource ids go into this one list in call order, so a test can check both
     * what was shown and in what sequence.
     */
    val shown = mutableListOf<Any>()

    override fun showErrorText(text: Text) {
        shown += text
    }

    override fun showErrorRes(i: Int) {
        shown += i
    }
}
