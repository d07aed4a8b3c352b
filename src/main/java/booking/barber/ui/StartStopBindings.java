/*
 * Binding block run each time the view starts. It sends feature output to the view through
 * NotificationChannelsMapper, sends the view's wishes to both the feature and the interactor's
 * toggle listener, and sends the parent input to the location listener. All four connections go
 * into the given Binder, so they follow the view's start and stop.
 */
package booking.barber.ui;

import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;

import app.notifications.NotificationChannelsMapper;

import com.badoo.mvicore.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.binder.Binder;

public final class StartStopBindings
    extends Lambda
    implements Function1 {

    public final EditNotificationsInteractor interactor;
    public final EditNotificationsView view;
    @Override
    public Object invoke(Object obj) {

        Binder scope = (Binder) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$startStop");

        EditNotificationsView editView = view;
        EditNotificationsFeature feature = interactor.feature;
        Pair binder = new Pair(feature, editView);


        // The feature is the source and the view the consumer, with NotificationChannelsMapper
        // converting between them.
        scope.bindConnection(ConnectionKt.using(binder, NotificationChannelsMapper.instance));

        binder = new Pair(view, interactor.feature);
        scope.bindPair(binder);

        // The same view stream feeds two consumers, so each wish reaches both the feature and the
        // toggle listener.
        binder = new Pair(view, interactor.toggleListener);
        scope.bindPair(binder);


        binder = new Pair(interactor.input, interactor.locationChosenListener);
        scope.bindPair(binder);
        return Unit.INSTANCE;
    }

    public StartStopBindings(EditNotificationsInteractor interactor, EditNotificationsView view) {

        super(1);
        this.interactor = interactor;
        this.view = view;
    }

}
