/*
 * Effect that, when run, hands a fixed ScreenOutput to the parentListener held in
 * EditPaymentMethod.Deps. The constructor wraps a NotifyParentAction in an EffektBuilder on the
 * main dispatcher, and getHandler forwards to that delegate, so the output is delivered wherever
 * the builder runs its idle action. Equality, hashing and text come from the output alone, so two
 * effects with equal outputs compare equal.
 */
package app.booking.payment;

import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod;

import app.effects.Effectful;
import app.effects.EffektBuilder;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyParentEffect implements Effectful<EditPaymentMethod.Deps, EditPaymentMethod.ScreenEvent> {
    /**
     * Built once in the constructor; it supplies the handler that getHandler returns.
     */
    public final Effectful<EditPaymentMethod.Deps, EditPaymentMethod.ScreenEvent> delegate;
    public final EditPaymentMethod.ScreenOutput output;

    /**
     * Suspend action taking scope, deps and continuation; it keeps the output it must deliver and
     * receives the deps on each call.
     */
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod$Effects$NotifyParent$1", f = "EditPaymentMethod.kt", l = {}, m = "invokeSuspend")
    public static final class NotifyParentAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
        // Null until invoke stores the deps on a fresh copy; invokeSuspend reads it from there.
        public Object deps;
        public final EditPaymentMethod.ScreenOutput output;

        public NotifyParentAction(EditPaymentMethod.ScreenOutput output, Continuation continuation) {
            super(3, continuation);
            this.output = output;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            EditPaymentMethod.Deps deps = (EditPaymentMethod.Deps) obj2;
            // A new action per call binds the caller's continuation and deps without changing the
            // shared instance held by the builder.
            NotifyParentAction notifyParentAction = new NotifyParentAction(this.output,
                    (Continuation) obj3);
            notifyParentAction.deps = deps;
            Unit unit = Unit.INSTANCE;
            // Unit is never a failure value, so this check cannot throw here, and the listener
            // call follows at once without suspending.
            kotlin.ResultKt.throwOnFailure(unit);
            ((EditPaymentMethod.Deps) notifyParentAction.deps).parentListener.onOutput(this.output);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the resumed value is a failure, before the output is sent.
            kotlin.ResultKt.throwOnFailure(obj);
            ((EditPaymentMethod.Deps) this.deps).parentListener.onOutput(this.output);
            return Unit.INSTANCE;
        }
    }

    public NotifyParentEffect(EditPaymentMethod.ScreenOutput screenOutput) {
        // Rejects a null output up front, which also keeps hashCode and toString from failing
        // later.
        Intrinsics.checkNotNullParameter(screenOutput, "output");
        this.output = screenOutput;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        this.delegate = new EffektBuilder(mainDispatcher).idle(new NotifyParentAction(screenOutput,
                (Continuation) null));
    }

    @Override
    public Function3<CoroutineScope, EditPaymentMethod.Deps, Continuation<? super kotlinx.coroutines.flow.Flow<? extends EditPaymentMethod.ScreenEvent>>, Object> getHandler() {
        return this.delegate.getHandler();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NotifyParentEffect)) {
            return false;
        } else return Intrinsics.areEqual(this.output, ((NotifyParentEffect) obj).output);
    }

    @Override
    public int hashCode() {
        return this.output.hashCode();
    }

    @Override
    public String toString() {
        EditPaymentMethod.ScreenOutput screenOutput = this.output;
        return "NotifyParent(output=" + screenOutput + ")";
    }
}
