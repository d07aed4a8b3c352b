package app.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.privovik.squire.screens.splash.SplashShowingHelper
import com.privovik.squire.utils.mvu.FlowNavigation
import kotlinx.coroutines.suspendCancellableCoroutine
import toothpick.Scope
import com.github.terrakok.cicerone.Router

internal suspend fun trackActivityCycle(
    appCompatActivity: AppCompatActivity,
    helper: SplashShowingHelper,
    configScope: Scope,
) {
    // The block restarts on each STARTED, so the navigator is set only while the activity is at
    // least started.
    appCompatActivity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The block never resumes; it suspends until the lifecycle drops below STARTED, and its
        // cancellation clears the navigator it set.
        suspendCancellableCoroutine<Nothing> { cont ->
            val nav = configScope.getInstance(Router::class.java, FlowNavigation::class.java.canonicalName)
            cont.invokeOnCancellation {
                if (helper.navigator === nav) helper.navigator = null
            }
            helper.navigator = nav
        }
    }
}
