/*
 * Sets up view-lifetime bindings for the set-photo rib. Feature state goes to the view through
 * InitialStateMapper. View events go both to the feature, via IgnoreUiEventAction, and to the
 * shared view-event sink, via EventToActionMapper. startStop runs this lambda on each start of the
 * view lifecycle and disposes what it binds on stop.
 */
package app.signup;

import com.badoo.mvicore.binder.Binder;

import com.badoo.mvicore.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewevents.ViewEventSink;

import app.feature.mappers2.EventToActionMapper;
import app.feature.mappers2.IgnoreUiEventAction;
import app.feature.mappers2.InitialStateMapper;

public final class SignupSetPhotoStartStop extends Lambda implements Function1 {
    public final SignupSetPhotoInteractor interactor;
    public final SignupSetPhotoContract view;

    public SignupSetPhotoStartStop(SignupSetPhotoInteractor signupSetPhotoInteractor, SignupSetPhotoContract signupSetPhotoContract) {
        super(1);
        this.interactor = signupSetPhotoInteractor;
        this.view = signupSetPhotoContract;
    }

    @Override
    public Object invoke(Object obj) {
        Binder lifecycleScope = (Binder) obj;
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        lifecycleScope.bind(ConnectionKt.using(new Pair(this.interactor.feature, this.view), InitialStateMapper.INSTANCE));
        lifecycleScope.bind(ConnectionKt.using(new Pair(this.view, this.interactor.feature), IgnoreUiEventAction.INSTANCE));
        // The same view events feed two targets, so each event reaches both the feature and the
        // sink.
        lifecycleScope.bind(ConnectionKt.using(new Pair(this.view, ViewEventSink.INSTANCE), EventToActionMapper.INSTANCE));
        return Unit.INSTANCE;
    }
}
