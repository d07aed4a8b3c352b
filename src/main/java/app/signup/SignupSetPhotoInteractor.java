package app.signup;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import binders.LifecycleScope;

import builders.BuildParams;

import connections.Binder2;

import kotlincore.AlertsAndErrorsDeps;
import kotlincore.Unit;

import kotlinfunctions.Function1;

import kotlinruntime.Intrinsics;
import kotlinruntime.Lambda;

import lifecycles.LifecycleHelper;

import app.feature.mappers2.IgnoreEventAction;
import app.feature.mappers2.IgnoreNewsAction;

import ribs.RibInteractor;

import streamfunctions.Consumer;

import streams.InputStream2;

import feature.template.TemplateFeature;

import views.RibView;

/**
 * Connects the parent's streams to the feature, and the feature to the view.
 */
public final class SignupSetPhotoInteractor extends RibInteractor {
    public final InputStream2<SignupSetPhotoState> input;
    public final TemplateFeature feature;
    public final Consumer<SignupSetPhotoAction> output;

    public SignupSetPhotoInteractor(BuildParams buildParams, InputStream2<SignupSetPhotoState> inputStream2, Consumer<SignupSetPhotoAction> consumer, TemplateFeature templateFeature) {
        super(buildParams, templateFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(inputStream2, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(templateFeature, "feature");
        this.input = inputStream2;
        this.output = consumer;
        this.feature = templateFeature;
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // Bindings that live from creation to destruction of the rib
        final class AttachBindings extends Lambda implements Function1 {
            public AttachBindings() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                LifecycleScope lifecycleScope = (LifecycleScope) obj;
                Intrinsics.checkNotNullParameter(lifecycleScope, "$this$createDestroy");
                // Feature state goes to the parent output; the created/destroyed scope keeps it
                // bound while the rib exists, even with no view.
                lifecycleScope.bind(Binder2.using(new AlertsAndErrorsDeps(SignupSetPhotoInteractor.this.feature.state, SignupSetPhotoInteractor.this.output), IgnoreNewsAction.INSTANCE));
                // Parent input is fed into the feature for the same span.
                lifecycleScope.bind(Binder2.using(new AlertsAndErrorsDeps(SignupSetPhotoInteractor.this.input, SignupSetPhotoInteractor.this.feature), IgnoreEventAction.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        // The bindings are made on create and disposed on destroy of the rib lifecycle.
        LifecycleHelper.createDestroy(ribLifecycle, new AttachBindings());
    }

    @Override
    public void onViewAttached(RibView ribView, Lifecycle viewLifecycle) {
        SignupSetPhotoContract signupSetPhotoContract = (SignupSetPhotoContract) ribView;
        Intrinsics.checkNotNullParameter(signupSetPhotoContract, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // View bindings follow the view's start/stop, so they are dropped while the view is
        // stopped and made again on restart.
        LifecycleHelper.startStop(viewLifecycle, new SignupSetPhotoStartStop(this, signupSetPhotoContract));
    }
}
