/*
 * Effect that notifies the account deletion parent of an Output. The constructor builds an idle
 * effect with EffektBuilder on the main dispatcher, wrapped around a NotifyParentCoroutine for
 * that output, and getHandler hands out that effect's handler. Equality, hash code and string form
 * depend only on output, so two effects carrying equal outputs are interchangeable.
 */
package accountdeletion;

import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;

import app.effects.Effectful;
import app.effects.EffektBuilder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class NotifyParentEffects implements Effectful<AccountDeletionAction.Deps, AccountDeletionAction.Action> {
    public final AccountDeletionAction.Output output;
    /**
     * Derived only from output in the constructor, which is why equals and hashCode can leave it
     * out.
     */
    public final Effectful<AccountDeletionAction.Deps, AccountDeletionAction.Action> feature;

    public NotifyParentEffects(AccountDeletionAction.Output output) {
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        // The effect runs on the main dispatcher
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // The coroutine is created without a continuation; its invoke makes a copy that carries
        // the caller's continuation.
        this.feature = new EffektBuilder(mainDispatcher).idle(new NotifyParentCoroutine(output, null));
    }

    @Override
    public Function3<CoroutineScope, AccountDeletionAction.Deps, Continuation<? super Flow<? extends AccountDeletionAction.Action>>, Object> getHandler() {
        return this.feature.getHandler();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyParentEffects)) {
            return false;
        }
        NotifyParentEffects notifyParentEffects = (NotifyParentEffects) other;
        if (!Intrinsics.areEqual(this.output, notifyParentEffects.output)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.output.hashCode();
    }

    public String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }
}
