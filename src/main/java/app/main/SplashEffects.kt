/*
 * Delegates Effectful to an EffektBuilder on the main dispatcher whose idle block runs
 * processAndRemoveSplash.
 */
package app.main

import com.privovik.squire.android.main.Main
import app.effects.Effectful
import app.effects.EffektBuilder
import kotlinx.coroutines.Dispatchers

object SplashEffects : Effectful<Main.Deps, Main.Action> by EffektBuilder(Dispatchers.Main).idle({ deps ->
    deps.processAndRemoveSplash()
})
