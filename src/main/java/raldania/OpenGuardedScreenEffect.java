/*
 * Navigates from the permission guard to the screen it protects. The shared INSTANCE wraps a Block
 * with EffektBuilder.performing on the main dispatcher, so the router call is issued on the main
 * thread, and getHandler exposes that builder's handler. Each run reads the router and
 * guardedScreen from the Deps it receives and returns Unit.
 */
package raldania;

import app.effects.EffektBuilder;
import app.effects.Effectful;
import com.privovik.features.permissions.guard.PermissionsGuardedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import com.github.terrakok.cicerone.Forward;
import kotlin.ResultKt;

public final class OpenGuardedScreenEffect implements Effectful<PermissionsGuardedFlow.Deps, PermissionsGuardedFlow.Msg> {
    public static final OpenGuardedScreenEffect INSTANCE = new OpenGuardedScreenEffect();
    public final Effectful<PermissionsGuardedFlow.Deps, PermissionsGuardedFlow.Msg> delegate;

    public OpenGuardedScreenEffect() {
        // Looked up once, when INSTANCE is created, and used for every run.
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        delegate = new EffektBuilder(dispatcher).performing(new Block(null));
    }

    @Override
    public Function3<CoroutineScope, PermissionsGuardedFlow.Deps, Continuation<? super Flow<? extends PermissionsGuardedFlow.Msg>>, Object> getHandler() {
        // Unchecked cast through raw Function3 so the builder's handler fits this interface's
        // generic signature.
        return (Function3<CoroutineScope, PermissionsGuardedFlow.Deps, Continuation<? super Flow<? extends PermissionsGuardedFlow.Msg>>, Object>) (Function3) delegate.getHandler();
    }

    @DebugMetadata(c = "com.privovik.features.permissions.guard.PermissionsGuardedFlow$Effects$OpenGuardedScreen$1", f = "PermissionsGuardedFlow.kt", l = {}, m = "invokeSuspend")
    public static final class Block extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        public Object deps;

        @Override
        public Object invoke(Object scope, Object deps, Object continuation) {
            // A fresh Block per call holds that call's deps. The body never suspends, so
            // invokeSuspend finishes right away, its result is discarded and Unit is returned.
            Block block = new Block((Continuation) continuation);
            block.deps = (PermissionsGuardedFlow.Deps) deps;
            Unit unit = Unit.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows a failure carried by the incoming result before navigating.
            ResultKt.throwOnFailure(result);
            PermissionsGuardedFlow.Deps deps = (PermissionsGuardedFlow.Deps) this.deps;
            // Cicerone's navigateTo issues a forward command, adding guardedScreen on top of the
            // current screen chain rather than replacing it.
            deps.router.navigateTo(deps.guardedScreen);
            return Unit.INSTANCE;
        }

        public Block(Continuation<? super Block> continuation) {
            // Arity 3 matches the Function3 invoke.
            super(3, (Continuation) continuation);
        }
    }
}
