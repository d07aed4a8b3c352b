/*
 * Binds the details view to the feature while the view lifecycle is started. There are four
 * connections: feature state to view, view events to feature, view events to analytics, and view
 * events to the interactor's dialogEvents22 sink.
 */
package app.appointment.details;

import app.appointment.mapping2.AppointmentStateMapper;
import app.appointment.mapping2.EventToActionMapper;
import app.appointment.store.AppointmentStore;
import app.appointments.analytics.AppointmentDetailsAnalyticsHandler;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopBindings extends Lambda implements Function1 {
    public final AppointmentDetailsInteractor this$0;
    public final AppointmentDetailsView2 $view;

    @Override
    public Object invoke(Object obj) {
        com.badoo.mvicore.binder.Binder binder = (com.badoo.mvicore.binder.Binder) obj;
        Intrinsics.checkNotNullParameter(binder, "$this$startStop");
        AppointmentStore feature = this.this$0.feature;
        AppointmentDetailsView2 view = this.$view;
        // Feature states are mapped into view models by AppointmentStateMapper before they reach
        // the view.
        binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(feature, view), AppointmentStateMapper.INSTANCE));
        AppointmentDetailsView2 view1 = this.$view;
        AppointmentStore feature1 = this.this$0.feature;
        // View events become feature wishes through EventToActionMapper.
        binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(view1, feature1), EventToActionMapper.INSTANCE));
        AppointmentDetailsView2 view2 = this.$view;
        AppointmentDetailsAnalyticsHandler analyticsHandler = AppointmentDetailsAnalyticsHandler.INSTANCE;
        // The same view events go unchanged to the analytics handler.
        binder.bind(new Pair<>(view2, analyticsHandler));
        AppointmentDetailsView2 view3 = this.$view;
        io.reactivex.functions.Consumer viewEvents = this.this$0.dialogEvents22;
        // This sink is DefaultConsumer.NO_OP, so this connection drops every event it receives.
        binder.bind(new Pair(view3, viewEvents));
        return Unit.INSTANCE;
    }

    public StartStopBindings(AppointmentDetailsInteractor appointmentDetailsInteractor, AppointmentDetailsView2 view) {
        super(1);
        this.this$0 = appointmentDetailsInteractor;
        this.$view = view;
    }
}
