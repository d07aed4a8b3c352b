/*
 * Effect that hands a fixed Output to the parent listener found in the screen's Deps. The
 * constructor wraps a NotifyParentAction in an EffektBuilder built on the main coroutine
 * dispatcher, and getHandler just returns that delegate's handler. When the handler runs, the
 * action reads the Deps it is given and calls getParentListener().onOutput with the stored output.
 * Equality, hashing and toString look only at output, so two NotifyParent effects with equal
 * outputs compare equal even though each has built its own delegate.
 */
package accountdeletion.typeselection;

import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Effect that passes the output on to the parent.
 */
public final class NotifyParent implements Effectful<AccountDeletionTypeSelection.Deps, AccountDeletionTypeSelection.Msg> {
    public final AccountDeletionTypeSelection.Output output;
    public final Effectful<AccountDeletionTypeSelection.Deps, AccountDeletionTypeSelection.Msg> delegate;
    /**
     * Returns the delegate's handler, so the actual work happens in NotifyParentAction as set up
     * in the constructor.
     */
    @Override
    public final Function3<CoroutineScope, AccountDeletionTypeSelection.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends AccountDeletionTypeSelection.Msg>>, Object> getHandler() {
        return delegate.getHandler();
    }
    /**
     * The delegate is left out of the comparison; it is rebuilt from output in every constructor,
     * so output alone identifies the effect.
     */
    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof NotifyParent)) {
            return false;
        }
        NotifyParent notifyParent = (NotifyParent)that;
        if (!Intrinsics.areEqual(output, notifyParent.output)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return output.hashCode();
    }
    @Override
    public final String toString() {
        return "NotifyParent(output=" + output + ")";
    }
    public NotifyParent(AccountDeletionTypeSelection.Output output) {
        super();
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // The main dispatcher is read from MainDispatcherLoader and handed to EffektBuilder, so
        // the parent listener is called on that dispatcher.
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // The action is created with no completion; invoke makes a bound copy for each run, so
        // this instance serves only as a template.
        delegate = new EffektBuilder(mainDispatcher).idle(new NotifyParent.NotifyParentAction(output, null));
    }
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection$Effects$NotifyParent$1", f = "AccountDeletionTypeSelection.kt", l = {}, m = "invokeSuspend")
    public static final class NotifyParentAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
        // Filled in by invoke on the fresh copy before the listener is called; it is null on the
        // template instance held by the delegate.
        public Object deps;
        public final AccountDeletionTypeSelection.Output $output;
        // Receives the coroutine scope, the Deps and the continuation; the scope is not used, and
        // only the Deps supply the listener.
        @Override
        public Object invoke(Object coroutineScope, Object deps, Object continuation) {
            // A new instance is built for each call, so the Deps of one run are never written into
            // the shared template.
            NotifyParent.NotifyParentAction action = new NotifyParent.NotifyParentAction($output, (kotlin.coroutines.Continuation)continuation);
            action.deps = deps;
            Unit unit = Unit.INSTANCE;
            kotlin.ResultKt.throwOnFailure(unit);
            ((AccountDeletionTypeSelection.Deps)action.deps).getParentListener().onOutput($output);
            return unit;
        }
        @Override
        public final Object invokeSuspend(Object result) {
            // If the resumed result holds a failure, it is rethrown here before the parent is
            // notified.
            kotlin.ResultKt.throwOnFailure(result);
            ((AccountDeletionTypeSelection.Deps)deps).getParentListener().onOutput($output);
            return Unit.INSTANCE;
        }
        public NotifyParentAction(AccountDeletionTypeSelection.Output $output, kotlin.coroutines.Continuation<? super NotifyParentAction> $completion) {
            // Arity 3 matches the scope, deps and continuation arguments that invoke takes.
            super(3, (kotlin.coroutines.Continuation)$completion);
            this.$output = $output;
        }
    }
}
