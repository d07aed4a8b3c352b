package signinflow;

import android.os.Bundle;

import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;
import com.privovik.squire.screens.account.disabled.AccountDisabled;

import raldafen.RaldaFenOutcome;
import app.authemail.SignInFlow;
import app.listeners.SignInPhoneContract;
import callbacks.ResultHandler;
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
public final class SignInFlowInteractor extends h9.d_2 {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * These relays push values into the child screens. They are created once per interactor and
     * shared through the bridges.
     */
    public final hv.b_2<RequiredInformationInput> phoneInput;
    public final hv.b_2<SignInFlow.SignInAction> raldaFenInput;
    public final hv.b_2<SignInPhoneContract.SignInPhoneAction> authEmailInput;
    public final ex.e_2<SignInFlowFeature.Navigation> featureOutput;
    public final ex.e_2<RaldaFenOutcome> tipOutput;
    public final ex.e_2<SignInFlow.SignInState> raldaFenOutput;
    public final ex.e_2<SignInPhoneContract.SignInPhoneResult> authEmailOutput;
    public final ex.e_2<RequiredInformationOutput> phoneOutput;
    public final SignInFlowFeature feature;
    public final Scope scope;
    /**
     * The builder sets this after construction. Read it through getRouter, which throws while it
     * is unset.
     */
    public SignInFlowRouter router;
    public final ex.e_2<AccountDisabled.Output> accountDisabledOutput;
    public final ax.m_2<SignInFlowBase> input;
    public final ex.e_2<SignInFlowOutcome> output;
    public final oq.l_2 ciceroneRouter;

    public SignInFlowInteractor(i9.b_2<SignInFlowBuildParams> buildParams, ax.m_2<SignInFlowBase> input, ex.e_2<SignInFlowOutcome> output, SignInFlowFeature feature, Scope scope, oq.l_2 ciceroneRouter) {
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
        this.phoneInput = new hv.b_2<>();
        this.raldaFenInput = new hv.b_2<>();
        this.authEmailInput = new hv.b_2<>();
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
                w8.b_2 $this$createDestroy = (w8.b_2)p1;
                Intrinsics.checkNotNullParameter($this$createDestroy, "$this$createDestroy");
                $this$createDestroy.c(ev.a_2.r(new Pair<>(feature.stateSource, SignInFlowInteractor.this.output), NullAddTipNewsMapper.INSTANCE));
                $this$createDestroy.b(new Pair<>(feature.stateSource, SignInFlowInteractor.this.featureOutput));
                $this$createDestroy.c(ev.a_2.r(new Pair<>(SignInFlowInteractor.this.input, feature), NullAddTipInputMapper.INSTANCE));
                return Unit.INSTANCE;
            }

            public CreateDestroyBlock() {
                super(1);
            }
        }

        c10.p_2.j(ribLifecycle, new CreateDestroyBlock());
    }

    @Override
    public void g(u9.a_2 view, androidx.lifecycle.p_2 viewLifecycle) {
        SignInFlowView view1 = (SignInFlowView)view;
        Intrinsics.checkNotNullParameter(view1, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        c10.p_2.u(viewLifecycle, new StartStopAttach(this, view1));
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
