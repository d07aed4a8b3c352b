package app.splash2

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.SquireDapper.R
import com.privovik.resources.Color
import com.privovik.splash.Splash
import com.privovik.squireui.label.Label
import kotlinx.coroutines.delay

/**
 * Shows the splash state with the app version, waits a second and then switches to the content state.
 */
class FinishSplashEffect : Effectful<Splash.Deps, Splash.Msg> by EffektBuilder()
    .idle<Splash.Deps, Splash.Msg>({ deps: Splash.Deps ->
        deps.splashController.publishState(
            Splash.State.Splash(
                deps.appVersion.version,
                Label.Solid(
                    deps.appVersion.title,
                    Color.ThemeColor(R.attr.squireColorPrimary)
                )
            )
        )
        /**
         * Keeps the version label visible for one second. If the coroutine is cancelled during the
         * delay, Content is never dispatched.
         */
        delay(1000L)

        deps.splashController.publishState(Splash.State.Content)
    }) {

    companion object {
        /**
         * Shared instance, so callers reuse one effect instead of building a new one.
         */
        val instance = FinishSplashEffect()
    }
}
