/*
 * Connects the sign-in phone feature to its parent and to its view. While the node is created,
 * feature news flows out to the parent's result consumer and parent actions flow into the feature.
 * While the view is started, StartStopBinding links the view, feature, analytics and action
 * handler. Back presses are taken only to dismiss a shown code page.
 */
package app.listeners;

import android.os.Bundle;

import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams;
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.analytics.SignInPhoneAnalytics;

import actions.ActionHandler;

import app.auth2.SignInPhoneFeature;

import app.mappers.ActionMapper;
import app.mappers.NewsMapper;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignInPhoneInteractor extends com.badoo.ribs.core.Interactor {
    public final io.reactivex.ObservableSource<SignInPhoneContract.SignInPhoneAction> inputs;
    public final io.reactivex.functions.Consumer<SignInPhoneContract.SignInPhoneResult> outputs;
    public final SignInPhoneFeature feature;
    public final SignInPhoneAnalytics analytics;
    /**
     * Consumer that receives the view's actions directly; StartStopBinding binds it with no
     * mapper.
     */
    public final io.reactivex.functions.Consumer<SignInCodeView.SignInCodeAction> startStopAction;

    public SignInPhoneInteractor(com.badoo.ribs.core.builder.BuildParams<SignInPhoneBuildParams> buildParams,
            io.reactivex.ObservableSource<SignInPhoneContract.SignInPhoneAction> input,
            io.reactivex.functions.Consumer<SignInPhoneContract.SignInPhoneResult> output,
            SignInPhoneFeature feature, SignInPhoneAnalytics signInPhoneAnalytics) {
        super(buildParams, feature);
        inputs = input;
        outputs = output;
        this.feature = feature;
        analytics = signInPhoneAnalytics;
        startStopAction = new ActionHandler(this, 1);
    }

    @Override
    public boolean handleBackPress() {
        // Example: code shown and first page not skipped sends Dismiss and returns true; if
        // skipFirstPage is true, or no code is shown, it returns false and leaves the back press
        // unhandled here.
        if (feature.getState().getAlreadyShowingCode() && !feature.getState().getSkipFirstPage()) {
            feature.accept(SignInPhoneFeature.WISH.Dismiss.INSTANCE);
            return true;
        }
        return false;
    }

    @Override
    public void onAttach(androidx.lifecycle.Lifecycle ribLifecycle, Bundle bundle) {
        // The binder passed in follows the node lifecycle: its connections start at create and are
        // disposed at destroy.
        final class CreateDestroyBinding extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                com.badoo.mvicore.binder.Binder binder = (com.badoo.mvicore.binder.Binder) o;
                SignInPhoneInteractor interactor = SignInPhoneInteractor.this;
                io.reactivex.subjects.PublishSubject news = interactor.feature.getNewsSubject();
                io.reactivex.functions.Consumer resultConsumer = interactor.outputs;
                // NewsMapper converts each feature news item into a result for the parent's
                // consumer.
                binder.bind(com.badoo.mvicore.binder.ConnectionKt.using((Pair) new Pair<>(news, resultConsumer), NewsMapper.INSTANCE));
                io.reactivex.ObservableSource actionSource = interactor.inputs;
                SignInPhoneFeature signInFeature = interactor.feature;
                // ActionMapper converts parent actions into inputs the feature accepts.
                binder.bind(com.badoo.mvicore.binder.ConnectionKt.using((Pair) new Pair<>(actionSource, signInFeature), ActionMapper.INSTANCE));
                return Unit.INSTANCE;
            }

            CreateDestroyBinding() {
                super(1);
            }
        }
        LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBinding());
    }

    @Override
    public void onViewCreated(app.view.RibView view, androidx.lifecycle.Lifecycle viewLifecycle) {
        // The view must be a SignInCodeView; its bindings run only between the view lifecycle's
        // start and stop.
        SignInCodeView signInView = (SignInCodeView) view;
        LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopBinding(this, signInView));
    }
}
