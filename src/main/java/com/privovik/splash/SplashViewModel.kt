package com.privovik.splash

import androidx.lifecycle.SavedStateHandle
import dsl.with
import javax.inject.Inject
import app.mvi.MviViewModel
import splashcore.InitSplash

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
    ) with InitSplash,
    Splash::restore,
    Splash::update,
    deps,
    savedStateHandle
)
