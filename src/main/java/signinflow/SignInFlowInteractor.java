/*
 * Runs the sign-in flow's logic. It turns the feature's navigation news into router changes and
 * child actions, and turns each child's results into feature wishes or outcomes for the parent.
 * Three children read their actions from BehaviorRelay inputs, so a child that subscribes after an
 * action was sent still gets the latest one. The builder assigns the router after construction,
 * and getRouter throws until then. Feature and parent streams are bound in onAttach for the
 * create–destroy span; view bindings are made in onViewCreated for start–stop.
 */
package signinflow;

import android.os.Bundle;

import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;
import com.privovik.squire.screens.account.disabled.AccountDisabled;

import raldafen.RaldaFenOutcome;
import app.authemail.SignInFlow;
import app.dialogs.DialogLauncher;
import app.listeners.SignInPhoneContract;
import app.memory.FragmentFactoryItem;
import app.navigation.DisabledCustomerFragmentFactory;
import com.privovik.squire.data.features.customers.DisabledCustomer;
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams;
import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.addtip.nulls.NullAddTipInputMapper;
import app.addtip.nulls.NullAddTipNewsMapper;
import requiredinformation.RequiredInformationInput;
import requiredinformation.RequiredInformationOutput;
import signin.SignInFlowFeature;
import toothpick.Scope;

public final class SignInFlowInteractor extends com.badoo.ribs.core.Interactor {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Read by the required-information, auth email and sign-in phone children through PhoneBridge,
     * ContentBridge and EmailBridge respectively.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay<RequiredInformationInput> phoneInput;
    public final com.jakewharton.rxrelay2.BehaviorRelay<SignInFlow.SignInAction> raldaFenInput;
    public final com.jakewharton.rxrelay2.BehaviorRelay<SignInPhoneContract.SignInPhoneAction> authEmailInput;
    public final io.reactivex.functions.Consumer<SignInFlowFeature.Navigation> featureOutput;
    /**
     * tipOutput takes outcomes from the RaldaFen child, raldaFenOutput states from the auth email
     * child, authEmailOutput results from the sign-in phone child, and phoneOutput results from
     * the required-information overlay.
     */
    public final io.reactivex.functions.Consumer<RaldaFenOutcome> tipOutput;
    public final io.reactivex.functions.Consumer<SignInFlow.SignInState> raldaFenOutput;
    public final io.reactivex.functions.Consumer<SignInPhoneContract.SignInPhoneResult> authEmailOutput;
    public final io.reactivex.functions.Consumer<RequiredInformationOutput> phoneOutput;
    public final SignInFlowFeature feature;
    public final Scope scope;
    /**
     * Set by SignInFlowBuilder right after the router is built; the consumers read it only through
     * getRouter.
     */
    public SignInFlowRouter router;
    public final io.reactivex.functions.Consumer<AccountDisabled.Output> accountDisabledOutput;
    /**
     * input carries the parent's requests, mapped into feature wishes in onAttach; output receives
     * every outcome this flow reports to the parent.
     */
    public final io.reactivex.ObservableSource<SignInFlowBase> input;
    public final io.reactivex.functions.Consumer<SignInFlowOutcome> output;
    public final com.github.terrakok.cicerone.Router ciceroneRouter;
    public final DialogLauncher dialogLauncher;

    public SignInFlowInteractor(com.badoo.ribs.core.builder.BuildParams<SignInFlowBuildParams> buildParams, io.reactivex.ObservableSource<SignInFlowBase> input, io.reactivex.functions.Consumer<SignInFlowOutcome> output, SignInFlowFeature feature, Scope scope, com.github.terrakok.cicerone.Router ciceroneRouter) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(ciceroneRouter, "ciceroneRouter");

        this.input = input;
        this.output = output;
        this.feature = feature;
        this.scope = scope;
        this.ciceroneRouter = ciceroneRouter;
        this.dialogLauncher = new DialogLauncher(ciceroneRouter);
        this.phoneInput = com.jakewharton.rxrelay2.BehaviorRelay.create();
        this.raldaFenInput = com.jakewharton.rxrelay2.BehaviorRelay.create();
        this.authEmailInput = com.jakewharton.rxrelay2.BehaviorRelay.create();
        // Email and phone news replace the current content with the matching child, ShowNothing
        // pushes the required-information overlay, and a proceed request goes to the child
        // matching the current signing choice.
        this.featureOutput = navigation -> {
            if (navigation instanceof SignInFlowFeature.Navigation.ShowAuthEmail) {
                SignInFlowFeature.Navigation.ShowAuthEmail showAuthEmail = (SignInFlowFeature.Navigation.ShowAuthEmail) navigation;
                getRouter().replace(new SignInFlowRouter.Configuration.Content.AuthEmail(new AuthEmailBuildParams(showAuthEmail.getCustomerId(), showAuthEmail.getEmail(), showAuthEmail.getSkipFirstPage())));
            } else if (navigation instanceof SignInFlowFeature.Navigation.ShowAuthPhone) {
                SignInFlowFeature.Navigation.ShowAuthPhone showAuthPhone = (SignInFlowFeature.Navigation.ShowAuthPhone) navigation;
                getRouter().replace(new SignInFlowRouter.Configuration.Content.AuthPhone(new SignInPhoneBuildParams(showAuthPhone.getCustomerId(), showAuthPhone.getPhone(), showAuthPhone.getSkipFirstPage())));
            } else if (Intrinsics.areEqual(navigation, SignInFlowFeature.Navigation.ShowNothing.INSTANCE)) {
                // The overlay is pre-filled from the feature's current state, not from the news
                // value.
                SignInFlowFeature.State state = this.feature.getState();
                getRouter().pushOverlay(new SignInFlowRouter.Configuration.Overlay.RequiredInformation(new RequiredInformationBuildParams(state.getFirstName(), state.getLastName(), state.getPhone(), state.getEmail())));
            } else if (navigation instanceof SignInFlowFeature.Navigation.ProceedToSignInNavigation) {
                SignInFlowFeature.Navigation.ProceedToSignInNavigation proceed = (SignInFlowFeature.Navigation.ProceedToSignInNavigation) navigation;
                SignInFlowFeature.SigningChoice signingChoice = this.feature.getState().getSigningChoice();
                // Only EMAIL and PHONE are handled, and any other choice drops the request. EMAIL
                // goes to the auth email child, PHONE to the sign-in phone child.
                if (signingChoice == SignInFlowFeature.SigningChoice.EMAIL) {
                    this.raldaFenInput.accept(new SignInFlow.SignInAction.ProceedSendCode(proceed.getFirstName(), proceed.getLastName(), proceed.getPhone(), proceed.getEmail()));
                } else if (signingChoice == SignInFlowFeature.SigningChoice.PHONE) {
                    this.authEmailInput.accept(new SignInPhoneContract.SignInPhoneAction.ProceedSendCode(proceed.getFirstName(), proceed.getLastName(), proceed.getPhone(), proceed.getEmail()));
                }
            }
        };
        // Accepted ends the flow with Dismissed to the parent. Skipped and Declined become Cancel
        // and Start wishes on the feature instead.
        this.tipOutput = outcome -> {
            if (Intrinsics.areEqual(outcome, RaldaFenOutcome.Accepted.INSTANCE)) {
                this.output.accept(SignInFlowOutcome.Dismissed.INSTANCE);
            } else if (outcome instanceof RaldaFenOutcome.Skipped) {
                this.feature.accept(SignInFlowFeature.Wish.Cancel.INSTANCE);
            } else if (outcome instanceof RaldaFenOutcome.Declined) {
                this.feature.accept(SignInFlowFeature.Wish.Start.INSTANCE);
            }
        };
        this.raldaFenOutput = state -> {
            // DidAuthorized is the only state that reports a successful sign-in, passing the token
            // and customer up. Initial resumes the feature and CustomerStateLoaded forwards its
            // response to it.
            if (state instanceof SignInFlow.SignInState.DidAuthorized) {
                SignInFlow.SignInState.DidAuthorized authorized = (SignInFlow.SignInState.DidAuthorized) state;
                this.output.accept(new SignInFlowOutcome.DidSignIn(authorized.getToken(), authorized.getCustomer()));
            } else if (state instanceof SignInFlow.SignInState.Loading) {
                // A false return means there was no earlier content to go back to, so the whole
                // flow reports Dismissed.
                if (!getRouter().popBackStack()) {
                    this.output.accept(SignInFlowOutcome.Dismissed.INSTANCE);
                }
            } else if (state instanceof SignInFlow.SignInState.Initial) {
                this.feature.accept(SignInFlowFeature.Wish.Resume.INSTANCE);
            } else if (state instanceof SignInFlow.SignInState.CustomerStateLoaded) {
                this.feature.accept(new SignInFlowFeature.Wish.CustomerStateLoaded(((SignInFlow.SignInState.CustomerStateLoaded) state).getApptByConfirmationResponse()));
            } else if (state instanceof SignInFlow.SignInState.AccountIsDisabled) {
                showAccountDisabled(((SignInFlow.SignInState.AccountIsDisabled) state).getDisabledCustomer());
            }
        };
        this.authEmailOutput = new app.lookup.EventConsumer(this, 1);
        this.phoneOutput = output1 -> {
            // Skip removes the overlay and then the content under it. UpdatedInformation removes
            // only the overlay and hands the edited details to the feature.
            if (output1 instanceof RequiredInformationOutput.Skip) {
                getRouter().popOverlay();
                getRouter().popBackStack();
            } else if (output1 instanceof RequiredInformationOutput.UpdatedInformation) {
                getRouter().popOverlay();
                RequiredInformationOutput.UpdatedInformation info = (RequiredInformationOutput.UpdatedInformation) output1;
                this.feature.accept(new SignInFlowFeature.Wish.SetUpdatedRequiredInformation(info.getFirstName(), info.getLastName(), info.getPhone(), info.getEmail()));
            }
        };
        this.accountDisabledOutput = disabledOutput -> {
            // Only Closed is acted on; any other output is ignored.
            if (disabledOutput instanceof AccountDisabled.Output.Closed) {
                this.output.accept(SignInFlowOutcome.Dismissed.INSTANCE);
            }
        };
    }

    @Override
    public void onAttach(androidx.lifecycle.Lifecycle ribLifecycle, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        final class CreateDestroyBlock extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                com.badoo.mvicore.binder.Binder $this$createDestroy = (com.badoo.mvicore.binder.Binder)p1;
                Intrinsics.checkNotNullParameter($this$createDestroy, "$this$createDestroy");
                // Feature news feeds two consumers: the parent's output, mapped by
                // NullAddTipNewsMapper, and featureOutput, unmapped, for navigation. Parent input
                // reaches the feature through NullAddTipInputMapper.
                $this$createDestroy.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(feature.getNews(), SignInFlowInteractor.this.output), NullAddTipNewsMapper.INSTANCE));
                $this$createDestroy.bind(new Pair<>(feature.getNews(), SignInFlowInteractor.this.featureOutput));
                $this$createDestroy.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(SignInFlowInteractor.this.input, feature), NullAddTipInputMapper.INSTANCE));
                return Unit.INSTANCE;
            }

            public CreateDestroyBlock() {
                super(1);
            }
        }

        // These bindings last from create to destroy of the node's lifecycle, so they outlive the
        // view's start and stop.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBlock());
    }

    @Override
    public void onViewCreated(app.view.RibView view, androidx.lifecycle.Lifecycle viewLifecycle) {
        SignInFlowView view1 = (SignInFlowView)view;
        Intrinsics.checkNotNullParameter(view1, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // Bindings are made anew for each created view, and StartStopAttach keeps them active only
        // while that view's lifecycle is started.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopAttach(this, view1));
    }

    /**
     * Opens the disabled-customer screen through the Cicerone router rather than this flow's
     * router, then tells the parent the flow was skipped.
     */
    private void showAccountDisabled(DisabledCustomer disabledCustomer) {
        this.ciceroneRouter.navigateTo(new FragmentFactoryItem<>(null, null, (Function1) new DisabledCustomerFragmentFactory(this.scope, disabledCustomer)));
        // Consumer.accept declares a checked Exception, so propagate rethrows it unchecked.
        try {
            this.output.accept(SignInFlowOutcome.Skipped.INSTANCE);
        } catch (Exception e) {
            throw io.reactivex.exceptions.Exceptions.propagate(e);
        }
    }

    /**
     * Every navigation consumer goes through here. Calling it before the builder assigns router
     * throws UninitializedPropertyAccessException.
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
