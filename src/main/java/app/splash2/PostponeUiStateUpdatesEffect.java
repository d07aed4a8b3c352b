/*
 * Suspend body that sets the splash controller's deferred flag from the captured value and, when
 * deferral ends, publishes the state held back meanwhile. invoke copies the body with the given
 * completion and deps and runs it straight away.
 */
package app.splash2;

import com.privovik.splash.Splash;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Suspend body of {@link PostponeUiStateUpdates}.
 * */
@DebugMetadata(
    c = "com.privovik.splash.Splash$Effects$PostponeUiStateUpdates$1", f = "Splash.kt",
    l = {}, m = "invokeSuspend"
)
public final class PostponeUiStateUpdatesEffect extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Object deps;
    public final boolean postpone;

    public PostponeUiStateUpdatesEffect(boolean postpone, Continuation<? super PostponeUiStateUpdatesEffect> $completion) {
        super(3, (Continuation) $completion);
        this.postpone = postpone;
    }

    @Override
    public Object invoke(Object scope, Object deps, Object completion) {
        PostponeUiStateUpdatesEffect effect = new PostponeUiStateUpdatesEffect(postpone, (Continuation) completion);
        effect.deps = deps;
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        SplashStateMachine controller = ((Splash.Deps) this.deps).getSplashController();
        boolean p = this.postpone;
        // Nothing happens when the flag already matches, so repeating the same request never
        // publishes again.
        if (p != controller.deferred) {
            controller.deferred = p;
            // When updates resume, the state held back meanwhile is published.
            if (!p) {
                // For example, with deferred true and postpone false, deferred becomes false and a
                // non-null pending state is published; the pending state itself is not cleared
                // here.
                Splash.State state = controller.pendingState;
                if (state != null) {
                    controller.publishState(state);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
