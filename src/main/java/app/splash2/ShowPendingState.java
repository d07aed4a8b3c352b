/*
 * Singleton Kotlin function that, given Splash.Deps, navigates the splash controller's router to
 * the secondary notifier screen and returns Unit.
 */
package app.splash2;

import com.privovik.splash.Splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.github.terrakok.cicerone.Router;

public final class ShowPendingState extends Lambda implements Function1 {
    public static final ShowPendingState instance = new ShowPendingState();

    @Override
    public Object invoke(Object t1) {
        // The controller is read from the argument on each call and is not cached, so the
        // singleton works with any Deps it receives.
        final SplashStateMachine sm = ((Splash.Deps) t1).splashController;
        // the flag is left at its default value (mask 2)
        sm.getPresenter().navigateTo(sm.getSecondaryNotifier());
        return Unit.INSTANCE;
    }

    public ShowPendingState() {
        super(1);
    }
}
