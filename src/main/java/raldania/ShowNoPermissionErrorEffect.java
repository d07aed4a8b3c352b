/*
 * Shows the no-permissions error for the permission guard through the global error manager. The
 * shared INSTANCE wraps a Block with EffektBuilder.performing on the main dispatcher, and
 * getHandler exposes that builder's handler. Each run builds the error text from the
 * no_permissions_error string resource, passes it to display with ErrorAction.UNIT, and returns
 * Unit.
 */
package raldania;

import app.effects.EffektBuilder;
import app.effects.Effectful;
import com.privovik.features.permissions.guard.PermissionsGuardedFlow;
import com.privovik.resources.Text;
import errors.ErrorAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;

public final class ShowNoPermissionErrorEffect implements Effectful<PermissionsGuardedFlow.Deps, PermissionsGuardedFlow.Msg> {
    public static final ShowNoPermissionErrorEffect INSTANCE = new ShowNoPermissionErrorEffect();
    public final Effectful<PermissionsGuardedFlow.Deps, PermissionsGuardedFlow.Msg> delegate;

    public ShowNoPermissionErrorEffect() {
        // Fetched once, when INSTANCE is created; the display call then runs on the main thread.
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        delegate = new EffektBuilder(dispatcher).performing(new Block(null));
    }

    @Override
    public Function3<CoroutineScope, PermissionsGuardedFlow.Deps, Continuation<? super Flow<? extends PermissionsGuardedFlow.Msg>>, Object> getHandler() {
        // Unchecked cast through raw Function3 to match this interface's generic handler
        // signature.
        return (Function3<CoroutineScope, PermissionsGuardedFlow.Deps, Continuation<? super Flow<? extends PermissionsGuardedFlow.Msg>>, Object>) (Function3) delegate.getHandler();
    }

    @DebugMetadata(c = "com.privovik.features.permissions.guard.PermissionsGuardedFlow$Effects$ShowNoPermissionError$1", f = "PermissionsGuardedFlow.kt", l = {}, m = "invokeSuspend")
    public static final class Block extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        public Object deps;

        @Override
        public Object invoke(Object scope, Object deps, Object continuation) {
            // A fresh Block per call holds deps for that call. The body never suspends, so
            // invokeSuspend's Unit is discarded and Unit is returned immediately.
            Block block = new Block((Continuation) continuation);
            block.deps = (PermissionsGuardedFlow.Deps) deps;
            Unit unit = Unit.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows a failure carried by the incoming result, so nothing is displayed in that
            // case.
            ResultKt.throwOnFailure(result);
            ((PermissionsGuardedFlow.Deps) deps).globalErrorManager
                    .display(new Text.ResText(com.privovik.SquireDapper.R.string.no_permissions_error, null), ErrorAction.UNIT);
            return Unit.INSTANCE;
        }

        public Block(Continuation<? super Block> continuation) {
            // Arity 3 matches the Function3 invoke.
            super(3, (Continuation) continuation);
        }
    }
}
