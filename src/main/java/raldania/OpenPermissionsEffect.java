/*
 * Opens the permissions screen for the permission guard. The shared INSTANCE wraps a Block with
 * EffektBuilder.performing on the main dispatcher, so navigation is issued on the main thread, and
 * getHandler exposes that builder's handler. Each run takes the router and permissionsScreen from
 * the Deps it is given and produces Unit.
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
import com.github.terrakok.cicerone.Router;
import kotlin.ResultKt;

public final class OpenPermissionsEffect implements Effectful<PermissionsGuardedFlow.Deps, PermissionsGuardedFlow.Msg> {
    public static final OpenPermissionsEffect INSTANCE = new OpenPermissionsEffect();
    public final Effectful<PermissionsGuardedFlow.Deps, PermissionsGuardedFlow.Msg> delegate;

    public OpenPermissionsEffect() {
        // Resolved once, when INSTANCE is constructed.
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        delegate = new EffektBuilder(dispatcher).performing(new Block(null));
    }

    @Override
    public Function3<CoroutineScope, PermissionsGuardedFlow.Deps, Continuation<? super Flow<? extends PermissionsGuardedFlow.Msg>>, Object> getHandler() {
        // Unchecked cast through raw Function3 so the builder's handler matches this interface's
        // generic type.
        return (Function3<CoroutineScope, PermissionsGuardedFlow.Deps, Continuation<? super Flow<? extends PermissionsGuardedFlow.Msg>>, Object>) (Function3) delegate.getHandler();
    }

    @DebugMetadata(c = "com.privovik.features.permissions.guard.PermissionsGuardedFlow$Effects$OpenPermissions$1", f = "PermissionsGuardedFlow.kt", l = {}, m = "invokeSuspend")
    public static final class Block extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        public Object deps;

        @Override
        public Object invoke(Object scope, Object deps, Object continuation) {
            // A new Block per call carries that call's deps. invokeSuspend completes without
            // suspending, so its result is dropped and Unit is returned directly.
            Block block = new Block((Continuation) continuation);
            block.deps = (PermissionsGuardedFlow.Deps) deps;
            Unit unit = Unit.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // A failure carried in the incoming result is rethrown before any navigation happens.
            ResultKt.throwOnFailure(result);
            PermissionsGuardedFlow.Deps deps = (PermissionsGuardedFlow.Deps) this.deps;
            // Cicerone's navigateTo forwards to permissionsScreen, pushing it on top of the
            // current chain so the previous screen stays beneath it.
            deps.router.navigateTo(deps.permissionsScreen);
            return Unit.INSTANCE;
        }

        public Block(Continuation<? super Block> continuation) {
            // Arity 3 matches the Function3 invoke.
            super(3, (Continuation) continuation);
        }
    }
}
