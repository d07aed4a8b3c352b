package app.main

import com.privovik.squire.android.main.Main
import effects.Effect
import effects.EffectBuilder
import kotlinx.coroutines.Dispatchers

/**
 * Runs on the main dispatcher and ignores the action, only delegating to the deps.
 */
object SplashEffects : Effect<Main.Deps, Main.Action> by EffectBuilder(Dispatchers.Main).build({ _, deps ->
    deps.processAndRemoveSplash()
})
