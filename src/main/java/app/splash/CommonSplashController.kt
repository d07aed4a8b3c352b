/*
 * Drives the splash state machine. On commit it runs onSplash. onSplash can ask the force-update
 * API whether this build must update. At the same time it refreshes remote config and then waits
 * for the main screen to report that it has loaded. Each load failure publishes an error state and
 * waits again. Once the load succeeds, the update answer, or the stored force-update flag when
 * there is no answer, picks Content, SoftUpdate or ForceUpdate. Load results arrive through
 * splashInputs, and proceed and cancel signals leave through splashOutputs.
 */
package app.splash

import app.lifecycle.ActivityWatcher
import com.privovik.splash.forceupdate.ForceUpdateApi
import app.lifecycle3.Lifecycle
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.navigation.SimpleFragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import app.navigation.UrlIntentOrFragmentFactory
import app.splash2.SplashStateMachine
import app.ui.delegates.Versioned
import com.privovik.splash.Splash
import com.privovik.splash.forceupdate.CheckUpdateRequest
import com.privovik.splash.forceupdate.CheckUpdateResponse
import com.privovik.squire.data.network.error.ErrorDelegate
import remoteconfig.ConfigProvider
import remoteconfig.FetchableConfigReader
import remoteconfig.fetchAndActivate
import errors.Result
import features.isFeatureEnabled
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import timber.log.Timber
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.Router

@Suppress("LeakingThis")
abstract class CommonSplashController(
    private val router: Router,
    private val configProvider: ConfigProvider,
    private val forceUpdateApi: ForceUpdateApi,
    private val forceUpdateStorage: Lifecycle,
    private val errorDelegate: ErrorDelegate,
    private val splashInputs: SplashResultChannel,
    private val splashOutputs: SplashEventChannel,
    private val appVersion: Versioned,
    activityWatcher: ActivityWatcher,
    private val firebaseRemoteConfigProvider: FetchableConfigReader,
) : SplashStateMachine() {

    /**
     * Activity screen that opens the store page through a URL intent; the base class gets it as
     * the secondary notifier.
     */
    private val storeLink: Screen = ActivityScreen(
        intentCreator = UrlIntentOrFragmentFactory(
            "https://play.google.com/store/apps/details?id=com.privovik.SquireDapper",
            0
        ) as Creator<Context, Intent>
    )
    /**
     * Fragment screen built from the flagship switcher factory; the base class gets it as the
     * primary notifier.
     */
    private val noLink: Screen = FragmentScreen(fragmentCreator = SimpleFragmentFactory.FLAGSHIP_SWITCHER as Creator<FragmentFactory, Fragment>)

    // Feature flag 11 gates the force-update check.
    private val forceUpdateEnabled = isFeatureEnabled(11, configProvider)

    override fun getPrimaryNotifier(): Screen = noLink
    override fun getSecondaryNotifier(): Screen = storeLink

    override fun getPresenter(): Router = router

    /**
     * Finishes the splash by publishing the plain splash state with the app version, then telling
     * listeners to proceed.
     */
    override fun release() {
        publishState(Splash.State.Splash(appVersion))
        splashOutputs.tryEmit(SplashEvent.ProceedEvent)
    }

    /**
     * Runs onSplash directly in the caller's continuation and returns either its result or the
     * suspension marker, so the base class awaits the whole sequence without starting a new
     * coroutine.
     */
    override fun awaitCommit(continuation: Continuation<in Unit>): Any? =
        ::onSplash.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun onSplash() {
        // coroutineScope keeps onSplash suspended until both launched children finish, so the
        // update check and the load loop run side by side.
        coroutineScope {
            // The update check writes this and the load loop reads it. It stays null if the check
            // is skipped or fails, or if it has not finished when the main screen loads.
            var updateType: CheckUpdateResponse.UpdateType? = null
            if (forceUpdateEnabled && forceUpdateStorage.isRunning()) {
                launch {
                    val result =
                        forceUpdateApi.checkUpdate(
                            CheckUpdateRequest(
                                platform = "android",
                                applicationId = "com.privovik.SquireDapper",
                                version = "3.2.3-SquireDapper-"
                            )
                        )
                    when (result) {
                        is Result.Success -> {
                            val response = result.value
                            // Records whether the answer demands a forced update, then stops the
                            // storage before handing the answer to the load loop.
                            forceUpdateStorage.setRunning(response.update == CheckUpdateResponse.UpdateType.Force)
                            forceUpdateStorage.stop()
                            updateType = response.update
                        }
                        is Result.Failure -> { Timber.e(result.error) }
                    }
                }
            }
            launch {
                // The first wait for the main screen starts only after remote config has been
                // fetched and activated.
                firebaseRemoteConfigProvider.fetchAndActivate()

                // Retries loading the main screen until it succeeds.
                var nextResult = loadMainScreen()
                while (true) {
                    // Example: if the flag is on and the check answered Optional, the result is
                    // SoftUpdate. If the flag is on, there is no answer and
                    // forceUpdateStorage.isEnabled() is true, the result is ForceUpdate. If the
                    // flag is off, the result is Content whatever the check said.
                    val splashState = when (val loadResult = nextResult) {
                        is Result.Success -> {
                            if (!forceUpdateEnabled) {
                                Splash.State.Content
                            } else {
                                when (updateType) {
                                    null -> {
                                        if (forceUpdateStorage.isEnabled()) {
                                            Splash.State.ForceUpdate
                                        } else {
                                            Splash.State.Content
                                        }
                                    }
                                    CheckUpdateResponse.UpdateType.Force -> Splash.State.ForceUpdate
                                    CheckUpdateResponse.UpdateType.Optional -> Splash.State.SoftUpdate
                                    CheckUpdateResponse.UpdateType.None -> Splash.State.Content
                                }
                            }
                        }

                        is Result.Failure -> {
                            // Each failure shows an error text built from the error, then waits
                            // for the next non-loading result.
                            publishState(Splash.State.Error(errorDelegate.toErrorText(loadResult.error)))
                            nextResult = loadMainScreen()
                            continue
                        }
                    }
                    publishState(splashState)
                    return@launch
                }
            }
        }
    }

    /**
     * Suspends until the delegate holds a non-loading state, then puts LoadingState back so the
     * next call waits for a fresh result instead of re-reading the same one. The LoadingState
     * branch is unreachable because first filters that state out.
     */
    private suspend fun loadMainScreen(): Result<Unit> {
        return when (
            val result = splashInputs.delegate.first { it !is MainScreenLoadState.LoadingState }
                .also { splashInputs.delegate.emit(MainScreenLoadState.LoadingState) }
        ) {
            is MainScreenLoadState.LoadedState -> Result.Success(Unit)
            is MainScreenLoadState.MainScreenLoadFailed -> Result.Failure(result.error)
            is MainScreenLoadState.LoadingState -> error("should not happen")
        }
    }

    /**
     * Every resume sends a cancel signal after the base handling.
     */
    override fun onResume() {
        super.onResume()
        splashOutputs.tryEmit(SplashEvent.CancelEvent)
    }

    companion object {
        /** Runs [loadMainScreen] of the controller in the caller's continuation. */
        @JvmStatic
        fun loadMainScreen(controller: CommonSplashController, continuation: Continuation<in Result<Unit>>): Any? =
            controller::loadMainScreen.startCoroutineUninterceptedOrReturn(continuation)
    }
}
