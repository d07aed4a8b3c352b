/*
 * Coroutine body for `NotifyGlobalParent`. Given a scope, dependencies and a continuation, it
 * calls `deps.globalParentListener.onOutput` with the stored navigation and completes with Unit.
 * It never suspends and emits nothing.
 */
package app.booking.location;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap$Effects$NotifyGlobalParent$1", f = "BookingMap.kt", l = {}, m = "invokeSuspend")
public final class NotifyGlobalParentEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Set by `invoke` on the new per-call instance. It is null on the instance that
    // `NotifyGlobalParent` creates.
    public Object deps;
    public final BookingMap.Navigation output;

    @Override
    public Object invoke(Object scopeArg, Object depsArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        BookingMap.Deps deps = (BookingMap.Deps) depsArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        BookingMap.Navigation navigation = this.output;
        // Each call makes a new instance holding that call's deps and leaves this instance's field
        // untouched. The listener is then called directly here rather than through
        // `invokeSuspend`.
        NotifyGlobalParentEffect effect = new NotifyGlobalParentEffect(navigation, continuation);
        effect.deps = deps;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        ((BookingMap.Deps) effect.deps).globalParentListener.onOutput(navigation);
        return unit;
    }

    // Does the same notification as `invoke`, but reads deps from the field, so `deps` must have
    // been set before this runs.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ((BookingMap.Deps) this.deps).globalParentListener.onOutput(this.output);
        return kotlin.Unit.INSTANCE;
    }

    public NotifyGlobalParentEffect(BookingMap.Navigation output, kotlin.coroutines.Continuation<? super NotifyGlobalParentEffect> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.output = output;
    }
}
