/*
 * Suspend body that calls release on the splash controller from the deps; invoke copies it with
 * the given completion and deps and runs it at once.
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
 * Suspend body of {@link RetryEffect}.
 * */
@DebugMetadata(c = "com.privovik.splash.Splash$Effects$Retry$1", f = "Splash.kt", l = {}, m = "invokeSuspend")
public final class RetryEffectBody extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Object deps;

    public RetryEffectBody(Continuation<? super RetryEffectBody> $completion) {
        super(3, (Continuation) $completion);
    }

    @Override
    public Object invoke(Object scope, Object deps, Object completion) {
        RetryEffectBody effect = new RetryEffectBody((Continuation) completion);
        effect.deps = deps;
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // A failed resume result is rethrown first; after that the deps must be a Splash.Deps, or
        // the cast throws, and a null controller throws too.
        ResultKt.throwOnFailure(p1);
        ((Splash.Deps) this.deps).splashController.release();
        return Unit.INSTANCE;
    }
}
