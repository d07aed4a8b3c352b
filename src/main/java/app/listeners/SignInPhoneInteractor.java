package app.listeners;

import android.os.Bundle;

import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams;
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.analytics.SignInPhoneAnalytics;

import actions.ActionHandler;

import app.auth2.SignInPhoneFeature;

import app.mappers.ActionMapper;
import app.mappers.NewsMapper;

import helpers.LifecycleHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Wires the feature to the parent's action and result streams and to the view while each lifecycle
 * is active.
 */
public final class SignInPhoneInteractor extends h9.d_2 {
    public final ax.m_2<SignInPhoneContract.SignInPhoneAction> inputs;
    public final ex.e_2<SignInPhoneContract.SignInPhoneResult> outputs;
    public final SignInPhoneFeature feature;
    public final SignInPhoneAnalytics analytics;
    public final ex.e_2<SignInCodeView.SignInCodeAction> startStopAction;

    public SignInPhoneInteractor(i9.b_2<SignInPhoneBuildParams> buildParams,
            ax.m_2<SignInPhoneContract.SignInPhoneAction> input,
            ex.e_2<SignInPhoneContract.SignInPhoneResult> output,
            SignInPhoneFeature feature, SignInPhoneAnalytics signInPhoneAnalytics) {
        super(buildParams, feature);
        inputs = input;
        outputs = output;
        this.feature = feature;
        analytics = signInPhoneAnalytics;
        startStopAction = new ActionHandler(this, 1);
    }

    @Override
    public boolean e() {
        if (feature.b().alreadyShowingCode && !feature.b().skipFirstPage) {
            feature.d(SignInPhoneFeature.SignInPhoneWish.Dismiss.INSTANCE);
            return true;
        }
        return false;
    }

    @Override
    public void f(androidx.lifecycle.p_2 ribLifecycle, Bundle bundle) {
        final class CreateDestroyBinding extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                w8.b_2 binder = (w8.b_2) o;
                SignInPhoneInteractor interactor = SignInPhoneInteractor.this;
                wx.b_2 news = interactor.feature.q_2;
                ex.e_2 resultConsumer = interactor.outputs;
                // News maps to parent results, and parent actions map to feature wishes.
                binder.c(ev.a_2.r(new Pair<>(news, resultConsumer), NewsMapper.INSTANCE));
                ax.m_2 actionSource = interactor.inputs;
                SignInPhoneFeature signInFeature = interactor.feature;
                binder.c(ev.a_2.r(new Pair<>(actionSource, signInFeature), ActionMapper.INSTANCE));
                return Unit.INSTANCE;
            }

            CreateDestroyBinding() {
                super(1);
            }
        }
        LifecycleHelper.createDestroy(ribLifecycle, new CreateDestroyBinding());
    }

    @Override
    public void g(u9.a_2 view, androidx.lifecycle.p_2 viewLifecycle) {
        SignInCodeView signInView = (SignInCodeView) view;
        LifecycleHelper.startStop(viewLifecycle, new StartStopBinding(this, signInView));
    }
}
