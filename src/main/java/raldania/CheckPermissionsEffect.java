/*
 * Produces the permission guard's next message by checking each required permission against the
 * permissions manager. A single shared INSTANCE wraps a Block through EffektBuilder.emitting, and
 * getHandler exposes that builder's handler, so the Block runs with the Deps it is invoked with.
 * The Block answers RetryMsg when nothing is missing and RequestMsg carrying the missing
 * permissions otherwise.
 */
package raldania;

import app.effects.EffektBuilder;
import app.effects.Effectful;
import kotlin.collections.CollectionsKt;
import com.privovik.features.permissions.guard.PermissionsGuardedFlow;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import permissions.Permission;
import kotlin.ResultKt;

public final class CheckPermissionsEffect implements Effectful<PermissionsGuardedFlow.Deps, PermissionsGuardedFlow.Msg> {
    public static final CheckPermissionsEffect INSTANCE = new CheckPermissionsEffect();
    /**
     * Built once in the constructor; getHandler only reads it.
     */
    public final Effectful<PermissionsGuardedFlow.Deps, PermissionsGuardedFlow.Msg> delegate;

    public CheckPermissionsEffect() {
        Block block = new Block(null);
        // Default dispatcher; the block's result is emitted as a message.
        delegate = new EffektBuilder(null, 1, null).emitting(block);
    }

    @Override
    public Function3<CoroutineScope, PermissionsGuardedFlow.Deps, Continuation<? super Flow<? extends PermissionsGuardedFlow.Msg>>, Object> getHandler() {
        // The cast through raw Function3 bridges the builder's handler type to this interface's
        // generic signature and is unchecked at runtime.
        return (Function3<CoroutineScope, PermissionsGuardedFlow.Deps, Continuation<? super Flow<? extends PermissionsGuardedFlow.Msg>>, Object>) (Function3) delegate.getHandler();
    }

    /** Collects the required permissions that are not granted yet. */
    @DebugMetadata(c = "com.privovik.features.permissions.guard.PermissionsGuardedFlow$Effects$CheckPermissions$1", f = "PermissionsGuardedFlow.kt", l = {}, m = "invokeSuspend")
    public static final class Block extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        // Set per call on a fresh Block by invoke; the template Block built in the constructor
        // keeps it null.
        public Object deps;

        @Override
        public Object invoke(Object scope, Object deps, Object continuation) {
            // A new Block for each call keeps concurrent runs from sharing deps; the body never
            // suspends, so invokeSuspend runs straight away and its message is returned.
            Block block = new Block((Continuation) continuation);
            block.deps = (PermissionsGuardedFlow.Deps) deps;
            return block.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the incoming result carries a failure, before any work is done.
            ResultKt.throwOnFailure(result);
            PermissionsGuardedFlow.Deps deps = (PermissionsGuardedFlow.Deps) this.deps;
            Iterable requiredPermissions = deps.requiredPermissions;
            ArrayList missingPermissions = new ArrayList<>();
            // Keeps the order of requiredPermissions while collecting the ones not granted.
            for (Object item : requiredPermissions) {
                Permission permission = (Permission) item;
                if (!deps.permissionsManager.isGranted(permission)) {
                    missingPermissions.add(item);
                }
            }
            // An empty required list gives RetryMsg. With required [A, B] and only A granted, the
            // result is RequestMsg({B}); toSet collapses any duplicate entries.
            return missingPermissions.isEmpty()
                    ? PermissionsGuardedFlow.Msg.RetryMsg.INSTANCE
                    : new PermissionsGuardedFlow.Msg.RequestMsg(CollectionsKt.toSet(missingPermissions));
        }

        public Block(Continuation<? super Block> continuation) {
            // Arity 3 matches the Function3 invoke above.
            super(3, (Continuation) continuation);
        }
    }
}
