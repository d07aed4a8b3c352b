package signinflow;

import android.os.Bundle;

import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;
import com.privovik.squire.screens.account.disabled.AccountDisabled;

import raldafen.RaldaFenOutcome;
import app.authemail.SignInFlow;
import app.listeners.SignInPhoneContract;
import app.root.ResultHandler;
import app.booking.store.EffectHandler;
import handlers.NewsHandler;
import handlers.OutputHandler;
import handlers.StateHandler;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import listeners.ObservableHandler;
import app.addtip.nulls.NullAddTipInputMapper;
import app.addtip.nulls.NullAddTipNewsMapper;
import requiredinformation.RequiredInformationInput;
import requiredinformation.RequiredInformationOutput;
import signin.SignInFlowFeature;
import toothpick.Scope;

/**
 * The interactor owns the relays feeding each child and the handlers receiving each child's
 * results. It also connects the feature to the flow's outer input and output.
 */
public final class SignInFlowInteractor extends com.badoo.ribs.core.Interactor {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * These relays push values into the child screens. They are created once per interactor and
     * shared through the bridges.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay<RequiredInformationInput> phoneInput;
    public final com.jakewharton.rxrelay2.BehaviorRelay<SignInFlow.SignInAction> raldaFenInput;
    public final com.jakewharton.rxrelay2.BehaviorRelay<SignInPhoneContract.SignInPhoneAction> authEmailInput;
    public final io.reactivex.functions.Consumer<SignInFlowFeature.Navigation> featureOutput;
    public final io.reactivex.functions.Consumer<RaldaFenOutcome> tipOutput;
    public final io.reactivex.functions.Consumer<SignInFlow.SignInState> raldaFenOutput;
    public final io.reactivex.functions.Consumer<SignInPhoneContract.SignInPhoneResult> authEmailOutput;
    public final io.reactivex.functions.Consumer<RequiredInformationOutput> phoneOutput;
    public final SignInFlowFeature feature;
    public final Scope scope;
    /**
     * The builder sets this after construction. Read it through getRouter, which throws while it
     * is unset.
     */
    public SignInFlowRouter router;
    public final io.reactivex.functions.Consumer<AccountDisabled.Output> accountDisabledOutput;
    public final io.reactivex.ObservableSource<SignInFlowBase> input;
    public final io.reactivex.functions.Consumer<SignInFlowOutcome> output;
    public final com.github.terrakok.cicerone.Router ciceroneRouter;

    public SignInFlowInteractor(com.badoo.ribs.core.builder.BuildParams<SignInFlowBuildParams> buildParams, io.reactivex.ObservableSource<SignInFlowBase> input, io.reactivex.functions.Consumer<SignInFlowOutcome> output, SignInFlowFeature feature, Scope scope, com.github.terrakok.cicerone.Router ciceroneRouter) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(ciceroneRouter, "ciceroneRouter");
        super(buildParams, feature);

        this.input = input;
        this.output = output;
        this.feature = feature;
        this.scope = scope;
        this.ciceroneRouter = ciceroneRouter;
        this.phoneInput = new com.jakewharton.rxrelay2.BehaviorRelay<>();
        this.raldaFenInput = new com.jakewharton.rxrelay2.BehaviorRelay<>();
        this.authEmailInput = new com.jakewharton.rxrelay2.BehaviorRelay<>();
        // Each handler keeps a reference to this interactor. All are created before any lifecycle
        // binding.
        this.featureOutput = new NewsHandler(this, 5);
        this.tipOutput = new EffectHandler(this, 4);
        this.raldaFenOutput = new StateHandler(this, 3);
        this.authEmailOutput = new ResultHandler(this, 1);
        this.phoneOutput = new OutputHandler(this, 3);
        this.accountDisabledOutput = new ObservableHandler(this, 2);
    }

    @Override
    public void f(androidx.lifecycle.p_2 ribLifecycle, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        final class CreateDestroyBlock extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                com.badoo.mvicore.binder.Binder $this$createDestroy = (com.badoo.mvicore.binder.Binder)p1;
                Intrinsics.checkNotNullParameter($this$createDestroy, "$this$createDestroy");
                $this$createDestroy.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(feature.stateSource, SignInFlowInteractor.this.output), NullAddTipNewsMapper.INSTANCE));
                $this$createDestroy.bind(new Pair<>(feature.stateSource, SignInFlowInteractor.this.featureOutput));
                $this$createDestroy.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(SignInFlowInteractor.this.input, feature), NullAddTipInputMapper.INSTANCE));
                return Unit.INSTANCE;
            }

            public CreateDestroyBlock() {
                super(1);
            }
        }

        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBlock());
    }

    @Override
    public void g(app.view.RibView view, androidx.lifecycle.p_2 viewLifecycle) {
        SignInFlowView view1 = (SignInFlowView)view;
        Intrinsics.checkNotNullParameter(view1, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopAttach(this, view1));
    }

    /**
     * This throws UninitializedPropertyAccessException when called before the builder has assigned
     * the router.
     */
    public final SignInFlowRouter getRouter() {
        SignInFlowRouter router = this.router;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }

        return router;
    }
}
