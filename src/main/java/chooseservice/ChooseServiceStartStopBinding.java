/*
 * Binding block run while the choose-service view is started. It links feature state to the view,
 * and view actions to the feature, to an analytics mapper and to the interactor's childEvents. It
 * also sends feature news back to the view's category events. The interactor and the view are
 * captured at construction and read each time the block runs.
 */
package chooseservice;

import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature;

import app.chooseservice.analytics.ChooseServiceEventMapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import chooseservice.mapper.ServiceEventToActionMapper;
import chooseservice.mapper.ServiceNewsToEventMapper;
import chooseservice.mapper.ServiceStateToViewModelMapper;

public final class ChooseServiceStartStopBinding extends Lambda implements Function1 {
    public final ChooseServiceInteractor interactor;
    public final ChooseServiceContract view;

    @Override
    public Object invoke(Object o) {
        com.badoo.mvicore.binder.Binder binder = (com.badoo.mvicore.binder.Binder) o;
        ChooseServiceFeature feature = this.interactor.feature;
        // Each state the feature emits is converted by ServiceStateToViewModelMapper and pushed
        // into the view.
        binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(feature, this.view), ServiceStateToViewModelMapper.INSTANCE));
        ServiceEventToActionMapper eventMapper = ServiceEventToActionMapper.INSTANCE;
        binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.view, this.interactor.feature), eventMapper));
        // The same action mapper also feeds ChooseServiceEventMapper, so every view action reaches
        // both the feature and that consumer.
        binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair(this.view, ChooseServiceEventMapper.INSTANCE), eventMapper));
        // No mapper is used here, so view actions reach childEvents unchanged.
        binder.bind(new Pair<>(this.view, this.interactor.childEvents));
        io.reactivex.subjects.PublishSubject stateSource = this.interactor.feature.getNewsSubject();
        io.reactivex.functions.Consumer categoryEvents = this.view.categoryEvents();
        // News is converted by ServiceNewsToEventMapper and sent to the view's category event
        // consumer, so the view reacts to news as well as to state.
        binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair(stateSource, categoryEvents), ServiceNewsToEventMapper.INSTANCE));
        return Unit.INSTANCE;
    }

    public ChooseServiceStartStopBinding(ChooseServiceInteractor interactor, ChooseServiceContract view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }
}
