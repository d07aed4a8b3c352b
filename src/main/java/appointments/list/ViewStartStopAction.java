/*
 * Runs with a binder each time the view starts and connects three streams: feature state mapped
 * into the view model the screen renders, view actions mapped into feature actions, and view
 * actions mapped into effects sent to a shared event sink.
 */
package appointments.list;

import app.appointments.EventToActionMapper;
import app.appointments.EventToEffectMapper;
import app.appointments.StateToViewModelMapper;
import app.events2.ViewEventSink;

import com.badoo.mvicore.binder.Binder;

import com.badoo.mvicore.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Bindings between the feature and the view while the view is started. */
public final class ViewStartStopAction extends Lambda implements Function1 {
    public final AppointmentsListInteractor interactor;
    public final AppointmentsListScreen view;

    public ViewStartStopAction(AppointmentsListInteractor interactor, AppointmentsListScreen view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public Object invoke(Object o) {
        Binder binder = (Binder) o;
        binder.bind(ConnectionKt.using(new Pair<>(interactor.feature, view), StateToViewModelMapper.INSTANCE));
        binder.bind(ConnectionKt.using(new Pair<>(view, interactor.feature), EventToActionMapper.INSTANCE));
        // The view's actions go to both the feature and the sink, so a single action can change
        // state and also trigger a separate effect.
        binder.bind(ConnectionKt.using(new Pair<>(view, ViewEventSink.INSTANCE), EventToEffectMapper.INSTANCE));
        return Unit.INSTANCE;
    }
}
