/*
 * Suspend block behind the account deletion notify-parent effect. Given the effect's Deps, it
 * passes the stored Output to the parent listener held in Deps and completes with Unit.
 */
package accountdeletion;

import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.ui.scroll.ModelUtils;

@DebugMetadata(c = "com.privovik.squire.screens.account.deletion.action.AccountDeletionAction$Effects$NotifyParent$1", f = "AccountDeletionAction.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set only on the copy made by invoke; invokeSuspend casts it to Deps, so it must be set
    // before invokeSuspend runs.
    public Object deps;
    public final AccountDeletionAction.Output output;

    public NotifyParentCoroutine(AccountDeletionAction.Output output, Continuation<? super NotifyParentCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.output = output;
    }

    @Override
    public Object invoke(Object coroutineScope, Object dependencies, Object continuation) {
        // Each call makes a fresh instance bound to the caller's continuation and Deps, so the
        // template kept by the effect is never changed.
        NotifyParentCoroutine notifyParentCoroutine = new NotifyParentCoroutine(this.output, (Continuation) continuation);
        notifyParentCoroutine.deps = (AccountDeletionAction.Deps) dependencies;
        // invokeSuspend runs directly here, so the parent listener is called on the thread that
        // called invoke.
        return notifyParentCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModelUtils.throwIfFailed(obj);
        ((AccountDeletionAction.Deps) this.deps).parentListener.onOutput(this.output);
        return Unit.INSTANCE;
    }
}
