package com.privovik.splash

import androidx.lifecycle.SavedStateHandle
import com.privovik.mvu.v2.withEffect as with
import javax.inject.Inject
import app.mvi.MviViewModel
import app.splash2.SplashStateEffect

/**
 * The [MviViewModel] responsible for handling the [Splash.State]s.
 */
@Suppress("unused")
class SplashViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Splash.Deps
) : MviViewModel<Splash.State, Splash.Msg, Splash.Deps>(
    Splash.State.Splash(
        deps.appVersion
    ) with SplashStateEffect.instance,
    Splash::restore,
    Splash::update,
    deps,
    savedStateHandle
)
