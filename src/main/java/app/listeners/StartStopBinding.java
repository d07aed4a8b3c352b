/*
 * Function that the interactor hands to a start-stop binder for the view lifecycle, so its four
 * connections are active only while the view is started.
 */
package app.listeners;

import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.analytics.SignInPhoneAnalytics;

import app.auth2.SignInPhoneFeature;

import app.mappers.EventMapper;
import app.mappers.StateMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartStopBinding extends Lambda implements Function1 {
    public final SignInPhoneInteractor interactor;
    public final SignInCodeView view;

    @Override
    public Object invoke(Object o) {
        com.badoo.mvicore.binder.Binder binder = (com.badoo.mvicore.binder.Binder) o;
        SignInPhoneFeature feature = interactor.feature;
        // Feature state goes to the view through StateMapper, so the feature's current state
        // drives the view.
        binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(feature, view), StateMapper.INSTANCE));
        SignInPhoneFeature featureTarget = interactor.feature;
        Pair viewToFeature = new Pair<>(view, featureTarget);
        EventMapper eventMapper = EventMapper.INSTANCE;
        binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(viewToFeature, eventMapper));
        SignInPhoneAnalytics analytics = interactor.analytics;
        // The same EventMapper instance turns view events into inputs for both the feature and
        // analytics, so one view event reaches both.
        binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(view, analytics), eventMapper));
        io.reactivex.functions.Consumer<SignInCodeView.SignInCodeAction> actionConsumer = interactor.startStopAction;
        // View actions reach the interactor's action handler unchanged, since this connection has
        // no mapper.
        binder.bind(new Pair<>(view, actionConsumer));
        return Unit.INSTANCE;
    }

    public StartStopBinding(SignInPhoneInteractor interactor, SignInCodeView view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }
}
