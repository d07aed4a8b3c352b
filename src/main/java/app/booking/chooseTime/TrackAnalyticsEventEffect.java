/*
 * Suspend lambda that reports one analytics event, under the captured name, to the app-wide
 * analytics service. Each invoke builds a new instance bound to the given continuation and runs
 * its body at once with Unit as the resumed value. The scope and deps arguments are ignored.
 */
package app.booking.chooseTime;

import analytics3.AnalyticsService;

import com.privovik.squire.android.app.SquireApp;

import app.ui.scroll.ModelUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection$Effects$TrackAnalyticsEvent$1", f = "BookingChooseTimeSelection.kt", l = {}, m = "invokeSuspend")
public final class TrackAnalyticsEventEffect extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final java.lang.String $eventName;

    public TrackAnalyticsEventEffect(java.lang.String eventName, Continuation<? super TrackAnalyticsEventEffect> continuation) {
        super(3, (Continuation) continuation);
        this.$eventName = eventName;
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object scope, java.lang.Object deps, java.lang.Object continuation) {
        return new TrackAnalyticsEventEffect(this.$eventName, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        // Rethrows if the resumed value is a failure. invoke always passes Unit, so on that path
        // execution simply continues.
        ModelUtils.throwOnFailure($result);
        // The null and the mask 2 leave the argument after the event name at its default value.
        AnalyticsService.AnalyticsServiceDefaults.trackEvent$default(SquireApp.Companion.getAnalytics(), this.$eventName, null, 2, null);
        return Unit.INSTANCE;
    }
}
