/*
 * Drives the e-mail sign-in screen on the MVICore pattern, with the feature as the one state
 * holder that bindings connect to the parent flow and to the view. For as long as the rib exists,
 * parent actions become feature wishes and feature news goes out to the parent's state consumer.
 * While the view is started, BindingsAttacher connects feature state, view events, the effect
 * consumer and analytics. A back press is consumed only to clear a code that is already showing.
 */
package app.authemail;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_email.analytics.SignInEmailAnalytics;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import app.booking.store.EffectHandler;

import auth.email.mappers.AuthEmailInputMapper;
import auth.email.mappers.AuthEmailNewsMapper;

import kotlin.jvm.internal.Intrinsics;

public final class AuthEmailInteractor extends com.badoo.ribs.core.Interactor {
    public final io.reactivex.ObservableSource<SignInFlow.SignInAction> input;
    public final io.reactivex.functions.Consumer<SignInFlow.SignInState> output;
    public final AuthEmailFeature feature;
    public final SignInEmailAnalytics signInEmailAnalytics;
    /**
     * Receives every raw view event through BindingsAttacher. It is built as EffectHandler with
     * this interactor and selector 3.
     */
    public final io.reactivex.functions.Consumer<VerificationCodeRib.VerificationCodeEvent> viewAttachAction;

    public AuthEmailInteractor(com.badoo.ribs.core.builder.BuildParams<AuthEmailBuildParams> buildParams, io.reactivex.ObservableSource<SignInFlow.SignInAction> input, io.reactivex.functions.Consumer<SignInFlow.SignInState> output, AuthEmailFeature authEmailFeature, SignInEmailAnalytics signInEmailAnalytics) {
        super(buildParams, authEmailFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(authEmailFeature, "feature");
        Intrinsics.checkNotNullParameter(signInEmailAnalytics, "signInEmailAnalytics");
        this.input = input;
        this.output = output;
        this.feature = authEmailFeature;
        this.signInEmailAnalytics = signInEmailAnalytics;
        this.viewAttachAction = new EffectHandler(this, 3);
    }

    @Override
    public boolean handleBackPress() {
        // Back is left to the parent (false) unless a code is showing and the first page was not
        // skipped. For example, alreadyShowingCode true with skipFirstPage false clears the code
        // and consumes the press. The same flags with skipFirstPage true fall through.
        if (!this.feature.getState().getAlreadyShowingCode() || this.feature.getState().getSkipFirstPage()) {
            return false;
        }
        this.feature.accept(AuthEmailFeature.Wish.ClearCode.INSTANCE);
        return true;
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // Bindings that live from create to destroy of the rib.
        final class CreateDestroyBindings extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            CreateDestroyBindings() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                com.badoo.mvicore.binder.Binder lifecycleScope = (com.badoo.mvicore.binder.Binder) obj;
                Intrinsics.checkNotNullParameter(lifecycleScope, "$this$createDestroy");
                // Feature news is mapped by AuthEmailNewsMapper into SignInState values for the
                // parent's consumer.
                lifecycleScope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new kotlin.Pair<>(feature.getNews(), output), AuthEmailNewsMapper.INSTANCE));
                // Parent actions reach the feature as wishes through AuthEmailInputMapper.
                lifecycleScope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new kotlin.Pair<>(input, feature), AuthEmailInputMapper.INSTANCE));
                return kotlin.Unit.INSTANCE;
            }
        }
        // createDestroy ties these two connections to the rib lifecycle rather than the view
        // lifecycle, so the parent keeps exchanging data with the feature even while the view is
        // stopped.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBindings());
    }

    @Override
    public void onViewCreated(app.view.RibView ribView, Lifecycle viewLifecycle) {
        // The cast relies on the node's view factory producing a VerificationCodeRib, which
        // AuthEmailNode's type parameter requires.
        VerificationCodeRib view = (VerificationCodeRib) ribView;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // startStop binds on start and unbinds on stop, so the view is connected only between
        // those two lifecycle events.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new BindingsAttacher(this, view));
    }
}
