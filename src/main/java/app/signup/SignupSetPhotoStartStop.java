package app.signup;

import binders.LifecycleScope;

import connections.Binder2;

import kotlincore.AlertsAndErrorsDeps;
import kotlincore.Unit;

import kotlinfunctions.Function1;

import kotlinruntime.Intrinsics;
import kotlinruntime.Lambda;

import photoevents.ViewEventSink;

import app.feature.mappers2.EventToActionMapper;
import app.feature.mappers2.IgnoreUiEventAction;
import app.feature.mappers2.InitialStateMapper;

/**
 * View-scoped bindings for the set-photo rib, run each time the view lifecycle starts.
 */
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
        LifecycleScope lifecycleScope = (LifecycleScope) obj;
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        // Feature state drives the view, and the view's events go back into the feature.
        lifecycleScope.bind(Binder2.using(new AlertsAndErrorsDeps(this.interactor.feature, this.view), InitialStateMapper.INSTANCE));
        lifecycleScope.bind(Binder2.using(new AlertsAndErrorsDeps(this.view, this.interactor.feature), IgnoreUiEventAction.INSTANCE));
        // View events also go to the shared event sink, through the action mapper.
        lifecycleScope.bind(Binder2.using(new AlertsAndErrorsDeps(this.view, ViewEventSink.INSTANCE), EventToActionMapper.INSTANCE));
        return Unit.INSTANCE;
    }
}
