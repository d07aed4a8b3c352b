/*
 * An effect that, when its handler runs, passes a stored flow input to the parent listener found
 * in the flow's dependencies. The constructor wraps a suspend lambda in an idle effect on the main
 * dispatcher, and getHandler only forwards to that wrapped effect. Equality, hashing and the
 * string form depend only on the stored input. Two effects that carry equal inputs therefore
 * compare equal even though each has its own wrapped effect.
 */
package account.deletion.typeselection;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyParentEffect implements Effectful<AccountDeletionFlow.Deps, AccountDeletionFlow.FlowOutput> {
    public final AccountDeletionFlow.FlowInput output;
    public final Effectful<AccountDeletionFlow.Deps, AccountDeletionFlow.FlowOutput> effects;

    public NotifyParentEffect(AccountDeletionFlow.FlowInput output) {
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        // Built once per effect. The lambda captures the same input as this object, so every run
        // of the handler reports exactly the input the effect was created with.
        this.effects =
                new EffektBuilder(MainDispatcherLoader.dispatcher).idle((Function3) new NotifyParentEffectLambda(output, null));
    }

    @Override
    public Function3<CoroutineScope, AccountDeletionFlow.Deps, Continuation<? super Flow<? extends AccountDeletionFlow.FlowOutput>>, Object> getHandler() {
        // The raw Effectful cast lets the wrapped effect's handler be returned under this class's
        // generic signature without a checked conversion.
        return ((Effectful) this.effects).getHandler();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyParentEffect)) {
            return false;
        }
        NotifyParentEffect notifyParentEffect = (NotifyParentEffect) other;
        if (!Intrinsics.areEqual(this.output, notifyParentEffect.output)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The constructor rejects a null input, so hashing it cannot fail.
        return this.output.hashCode();
    }

    @Override
    public String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }
}
