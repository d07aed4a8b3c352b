/*
 * Suspend lambda that hands a fixed Output to the parentListener of the Deps it receives. invoke
 * builds a new copy that carries the same output and the given continuation, stores the Deps on
 * that copy and calls onOutput at once. invokeSuspend does the same from the stored deps field
 * after passing its incoming result to throwIfFailed. Neither path suspends, so both return Unit
 * directly.
 */
package app.cynenex;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.scroll.ModelUtils;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex$Effects$NotifyParent$1", f = "BookingChooseCyneNex.kt", l = {}, m = "invokeSuspend")

public final class NotifyParentEffect extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set on each new copy in invoke before the listener runs; invokeSuspend casts it to Deps and
    // needs it to be set already.
    public Object deps;
    public final BookingChooseCyneNex.Output output;

    @Override
    public Object invoke(Object scope, Object receiver, Object completion) {
        // The second of the three arguments is the Deps receiver; the scope argument is ignored.
        BookingChooseCyneNex.Deps deps = (BookingChooseCyneNex.Deps) receiver;
        Continuation continuation = (Continuation) completion;
        BookingChooseCyneNex.Output output;
        NotifyParentEffect effect = new NotifyParentEffect(output = this.output, continuation);
        effect.deps = deps;
        Unit unit = Unit.INSTANCE;
        ModelUtils.throwIfFailed(unit);
        ((BookingChooseCyneNex.Deps) effect.deps).parentListener.onOutput(output);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        ModelUtils.throwIfFailed(obj);
        ((BookingChooseCyneNex.Deps) deps).parentListener.onOutput(this.output);
        return Unit.INSTANCE;
    }

    public NotifyParentEffect(BookingChooseCyneNex.Output output, Continuation continuation) {
        // Arity three matches Function3's scope, receiver and continuation arguments.
        super(3, continuation);
        this.output = output;

    }

    }
