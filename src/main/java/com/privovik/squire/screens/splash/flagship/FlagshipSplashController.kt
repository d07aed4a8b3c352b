/*
 * Provides the flagship splash controller as an injectable type with no behaviour of its own. It
 * passes every injected dependency straight to CommonSplashController.
 */
package com.privovik.squire.screens.splash.flagship

import app.lifecycle.ActivityWatcher
import app.splash.CommonSplashController
import app.splash.SplashEventChannel
import app.splash.SplashResultChannel
import app.ui.delegates.Versioned
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.utils.mvu.FlowNavigation
import remoteconfig.ConfigProvider
import remoteconfig.FirebaseRemoteConfigProvider
import javax.inject.Inject
import com.privovik.splash.forceupdate.ForceUpdateApi
import app.lifecycle3.Lifecycle
import com.github.terrakok.cicerone.Router

/**
 * The router is the one qualified with FlowNavigation. The super call lists activityWatcher before
 * firebaseRemoteConfigProvider, the reverse of this constructor's order, so both lists need to
 * stay in step when parameters change.
 */
class FlagshipSplashController @Inject constructor(
    @FlowNavigation router: Router,
    configProvider: ConfigProvider,
    forceUpdateApi: ForceUpdateApi,
    forceUpdateStorage: Lifecycle,
    errorDelegate: ErrorDelegate,
    splashInputs: SplashResultChannel,
    splashOutputs: SplashEventChannel,
    appVersion: Versioned,
    firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider,
    activityWatcher: ActivityWatcher
) : CommonSplashController(
    router,
    configProvider,
    forceUpdateApi,
    forceUpdateStorage,
    errorDelegate,
    splashInputs,
    splashOutputs,
    appVersion,
    activityWatcher,
    firebaseRemoteConfigProvider
)
