/*
 * A coroutine effect that tells the splash controller's presenter to exit and then clears the
 * controller's switcher-shown flag. invoke builds a fresh instance bound to the given continuation
 * and stores the deps in L$0. It then runs invokeSuspend at once, so the work is finished before
 * invoke returns Unit. The instance made with a null continuation only serves as a factory for
 * these per-call instances.
 */
package app.environment;

import com.privovik.splash.environment_switcher.EnvironmentSwitcher;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import app.ui.scroll.ModelUtils;

@DebugMetadata(m = "invokeSuspend", c = "com.privovik.splash.environment_switcher.EnvironmentSwitcher$Effects$BackToPreviousScreen$1", f = "EnvironmentSwitcher.kt", l = {})
public final class BackToPreviousScreenEffect extends SuspendLambda implements Function3<CoroutineScope, EnvironmentSwitcher.Deps, Continuation<? super Unit>, Object> {
    // Holds the deps handed to invoke, and invokeSuspend reads them back from here, so it must be
    // set before invokeSuspend runs or the cast finds null.
    public Object L$0;

    @Override
    public Object invoke(final CoroutineScope o, final EnvironmentSwitcher.Deps o2, final Continuation<? super Unit> o3) {
        final CoroutineScope scope = (CoroutineScope)o;
        final EnvironmentSwitcher.Deps deps = (EnvironmentSwitcher.Deps)o2;
        final Continuation continuation = (Continuation)o3;
        final BackToPreviousScreenEffect effect = new BackToPreviousScreenEffect(continuation);
        effect.L$0 = deps;
        final Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ModelUtils.throwIfFailed(o);
        final EnvironmentSwitcher.Deps deps = (EnvironmentSwitcher.Deps)this.L$0;
        // The exit request goes first and the flag is cleared only after it, so the flag reads
        // false only once the presenter has been told to leave.
        deps.splashController.getPresenter().exit();
        deps.splashController.switcherShown = false;
        return Unit.INSTANCE;
    }

    public BackToPreviousScreenEffect(final Continuation<? super BackToPreviousScreenEffect> continuation) {
        // The 3 is the lambda's arity, matching the three arguments Function3 passes to invoke.
        super(3, (Continuation)continuation);
    }
}
