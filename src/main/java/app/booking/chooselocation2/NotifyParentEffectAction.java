/*
 * Suspendable step that takes a coroutine scope and the screen's Deps and dispatches a fixed
 * ChooseLocationEvent to the parent listener found in those Deps. invoke makes a fresh instance
 * tied to the caller's continuation, stores the Deps on it and performs the dispatch straight
 * away. invokeSuspend does the same dispatch using the deps field.
 */
package app.booking.chooselocation2;

import app.ui.scroll.ModelUtils;

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$Effects$NotifyParent$1", f = "BookingChooseLocation.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentEffectAction extends SuspendLambda implements Function3<CoroutineScope, BookingChooseLocation.Deps, Continuation<? super Unit>, Object> {
    // Holds the Deps for invokeSuspend. It stays null until invoke sets it on the new instance, so
    // invokeSuspend needs that assignment to have happened first, or it fails with
    // NullPointerException.
    public Object deps;
    public final ChooseLocationEvent output;

    public NotifyParentEffectAction(ChooseLocationEvent locationEvent2, Continuation continuation) {
        super(3, continuation);
        this.output = locationEvent2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModelUtils.throwIfFailed(obj);
        ((BookingChooseLocation.Deps) this.deps).getParentListener().dispatch(this.output);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, BookingChooseLocation.Deps bookingChooseLocation$Deps, Continuation<? super Unit> continuation) {
        NotifyParentEffectAction notifyParentEffectAction = new NotifyParentEffectAction(this.output, continuation);
        notifyParentEffectAction.deps = bookingChooseLocation$Deps;
        Unit unit = Unit.INSTANCE;
        ModelUtils.throwIfFailed(unit);
        ((BookingChooseLocation.Deps) notifyParentEffectAction.deps).getParentListener().dispatch(notifyParentEffectAction.output);
        return unit;
    }
}
