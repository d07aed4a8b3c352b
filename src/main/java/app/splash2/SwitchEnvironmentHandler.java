/*
 * Coroutine body of the switch-environment effect: it marks the splash controller as resumed and,
 * if state publishing was deferred, ends the deferral and publishes the stored state again. invoke
 * creates a new instance bound to the given continuation and Deps, runs the body at once, and
 * returns Unit.
 */
package app.splash2;

import com.privovik.splash.Splash;

import app.ui.scroll.ModelUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
        f = "Splash.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.privovik.splash.Splash$Effects$SwitchEnvironment$1")
public final class SwitchEnvironmentHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Object deps;

    @Override
    public Object invoke(Object t1, Object t2, Object t3) {
        // Each call works on a new instance, so the shared template is never changed and separate
        // runs do not share deps.
        SwitchEnvironmentHandler h = new SwitchEnvironmentHandler((Continuation) t3);
        h.deps = (Splash.Deps) t2;
        Unit result = Unit.INSTANCE;
        h.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ModelUtils.throwIfFailed(result);

        final Splash.Deps deps = (Splash.Deps) this.deps;
        final SplashStateMachine sm = deps.splashController;
        // resumed is set before the replay so that a stored Error state triggers the primary
        // notifier navigation inside publishState.
        sm.resumed = true;
        if (sm.deferred) {
            // deferred must be cleared before publishState is called, or the state would only be
            // stored again instead of emitted.
            sm.deferred = false;
            final Splash.State pendingState = sm.pendingState;
            // If nothing was published while deferred, ending the deferral is the only effect and
            // no state is emitted.
            if (pendingState != null) {
                sm.publishState(pendingState);
            }
        }

        return Unit.INSTANCE;
    }

    public SwitchEnvironmentHandler(Continuation<? super SwitchEnvironmentHandler> continuation) {
        super(3, (Continuation) continuation);
    }
}
