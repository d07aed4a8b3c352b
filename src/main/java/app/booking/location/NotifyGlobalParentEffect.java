package app.booking.location;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

/**
 * Suspend body of the notify effect; it forwards the output once and never suspends.
 */
@ny.e_2(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap$Effects$NotifyGlobalParent$1", f = "BookingMap.kt", l = {}, m = "invokeSuspend")
public final class NotifyGlobalParentEffect extends ny.i_2 implements sy.q {
    public Object deps;
    public final BookingMap.Navigation output;

    @Override
    public Object invoke(Object scopeArg, Object depsArg, Object continuationArg) {
        l10.e0_2 scope = (l10.e0_2) scopeArg;
        BookingMap.Deps deps = (BookingMap.Deps) depsArg;
        ly.d_2 continuation = (ly.d_2) continuationArg;
        BookingMap.Navigation navigation = this.output;
        NotifyGlobalParentEffect effect = new NotifyGlobalParentEffect(navigation, continuation);
        effect.deps = deps;
        hy.r_2 unit = kotlin.Unit.INSTANCE;
        // Checks the result value before running, as every resumed body does.
        kotlin.ResultKt.throwOnFailure(unit);
        ((BookingMap.Deps) effect.deps).globalParentListener.onOutput(navigation);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Reports the stored output to the listener taken from the deps set in invoke.
        kotlin.ResultKt.throwOnFailure(result);
        ((BookingMap.Deps) this.deps).globalParentListener.onOutput(this.output);
        return kotlin.Unit.INSTANCE;
    }

    public NotifyGlobalParentEffect(BookingMap.Navigation output, ly.d_2<? super NotifyGlobalParentEffect> continuation) {
        super(3, (ly.d_2) continuation);
        this.output = output;
    }
}
