/*
 * build opens a child Toothpick scope, gets the SignupFeature from it and creates one
 * SignupInteractor. Each child builder gets a Consumer wrapper around that interactor for its
 * outputs. Each child's input is either one of the interactor's relays or Observable.never(). Most
 * children also get the shared scope. The router is built from those builders and handed back to
 * the interactor, and the node closes the scope when it is destroyed.
 */
package app.signup.router;

import app.account.verification.EmailVerifier;
import app.createaccount.CreateAccountBuilder;
import app.createaccount.CreateAccountContract;
import app.ixtenex.IxteNexBuilder;
import app.ixtenex.IxteNexBuilder2;
import app.signup.SignupSetPhotoAction;
import app.signup.SignupSetPhotoBuilder;
import app.signup.SignupSetPhotoDependencies;
import app.signup.SignupSetPhotoState;
import app.verification.rib.SaveFilterEffect;
import app.verification.rib.VerificationBuilder;
import app.verification.rib.VerificationDependencies;
import app.verification.rib.VerificationInput;

import com.badoo.ribs.core.Node;
import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;
import com.github.terrakok.cicerone.Router;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import signinflow.SignInFlowBase;
import signinflow.SignInFlowBuilder;
import signinflow.SignInFlowDependency;
import signinflow.SignInFlowOutcome;

import signup.createaccountsecondstep.CreateAccountOutcome;
import signup.createaccountsecondstep.CreateAccountSecondStepBuilder2;
import signup.createaccountsecondstep.CreateAccountSecondStepDependency;
import signup.createaccountsecondstep.CreateAccountStep;

import toothpick.Scope;

/**
 * Builds the sign-up rib under the parent's scope: the auth home first, then the two account steps,
 * the set-photo step and the phone check and sign-in overlays, all feeding one SignupFeature.
 */
public final class SignupBuilder extends Builder {

    public final SignupDependencies dependency;

    public SignupBuilder(SignupDependencies dependency) {
        super(null);
        // Fails before the field is set, so build can use dependency without checking it.
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }

    @Override
    public Node build(BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        // Supplies the router's configuration and the view factory used for the node at the end.
        final SignupRouterFactory parameters = new SignupRouterFactory();
        // A new sub-scope named after this class. The feature, the Router and the children all
        // resolve from it, which is why it is closed with the node below.
        final Scope scope = this.dependency.getScope().openSubScope(SignupBuilder.class);
        final SignupFeature feature = scope.getInstance(SignupFeature.class);
        // The Router is looked up with FlowNavigation's canonical name as qualifier, so the scope
        // must bind a Router under that name. The interactor also keeps the scope.
        final SignupInteractor interactor = new SignupInteractor(buildParams, this.dependency.getOutputs(), feature, scope.getInstance(Router.class, com.privovik.squire.utils.mvu.FlowNavigation.class.getCanonicalName()), scope);

        IxteNexBuilder2 ixteNexBuilder = new IxteNexBuilder2(new IxteNexBuilder.Dependencies() {
            @Override
            public Scope getScope() {
                return scope;
            }

            @Override
            public Consumer<IxteNexBuilder.Event> getEvents() {
                // Each call makes a new wrapper rather than reusing one.
                return new app.booking.store.EventConsumer(interactor, 4);
            }

            @Override
            public ObservableSource<IxteNexBuilder.ProcessingStatus> getStatuses() {
                // Statuses come from the interactor's biInputs relay, so this child only sees what
                // the interactor pushes there.
                return interactor.biInputs;
            }
        });

        CreateAccountBuilder createAccountBuilder = new CreateAccountBuilder(new CreateAccountContract.CreateAccountModel() {
            @Override
            public Scope getScope() {
                return scope;
            }

            @Override
            public ObservableSource<CreateAccountContract.CreateAccountState> getState() {
                // Observable.never() emits nothing and never completes, so this child only ever
                // sends events and gets no state.
                return Observable.never();
            }

            @Override
            public Consumer<CreateAccountContract.CreateAccountEvent> getEvents() {
                return new app.lookup.EventConsumer(interactor, 2);
            }
        });

        CreateAccountSecondStepBuilder2 secondStepBuilder = new CreateAccountSecondStepBuilder2(new CreateAccountSecondStepDependency() {
            @Override
            public Scope getScope() {
                return scope;
            }

            @Override
            public Consumer<CreateAccountStep> getOutputRelay() {
                return new app.booking.store.EventHandler(interactor, 4);
            }

            @Override
            public ObservableSource<CreateAccountOutcome> getInputRelay() {
                // Steps go out through the wrapper above, and outcomes come back through the
                // interactor's wiInputs relay.
                return interactor.wiInputs;
            }
        });

        VerificationBuilder verificationBuilder = new VerificationBuilder(true, new VerificationDependencies() {
            @Override
            public EmailVerifier getFeatureStore() {
                // A new PhoneVerificator is made on each call, with the customer repository from
                // the scope and a fixed title.
                return new com.privovik.squire.ribs.profile_flow.edit_flow.parts.verify_code.types.PhoneVerificator(scope.getInstance(com.privovik.squire.data.repositories.CustomerRepository.class), "Verify your phone number");
            }

            @Override
            public Consumer<SaveFilterEffect> getOutputRelay() {
                // The raw cast drops the type argument, so the compiler does not tie ActionHandler
                // to SaveFilterEffect.
                return (Consumer) new actions.ActionHandler(interactor, 3);
            }

            @Override
            public ObservableSource<VerificationInput> getInputRelay() {
                return interactor.verificationRelay;
            }
        });

        SignupSetPhotoBuilder setPhotoBuilder = new SignupSetPhotoBuilder(new SignupSetPhotoDependencies() {
            @Override
            public ObservableSource<SignupSetPhotoState> getInput() {
                return Observable.never();
            }

            @Override
            public Consumer<SignupSetPhotoAction> getOutput() {
                // Every set-photo action, whatever its kind, becomes one StepFinish on the
                // interactor's output; the action itself is discarded.
                return action -> interactor.output.accept(SignupRouteState.StepFinish.INSTANCE);
            }
        });

        SignInFlowBuilder signInFlowBuilder = new SignInFlowBuilder(new SignInFlowDependency() {
            @Override
            public Scope getScope() {
                return scope;
            }

            @Override
            public ObservableSource<SignInFlowBase> getChildInputs() {
                // The sign-in child gets no inputs; only its outcomes flow, into the interactor.
                return Observable.never();
            }

            @Override
            public Consumer<SignInFlowOutcome> getChildOutputs() {
                return new actions.FeatureEventConsumer(interactor, 2);
            }
        });

        // The router takes the builders positionally, so their order here must match its
        // constructor.
        SignupRouter router = new SignupRouter(buildParams, ixteNexBuilder, createAccountBuilder, secondStepBuilder,
                verificationBuilder, setPhotoBuilder, signInFlowBuilder, parameters.getConfiguration());
        // The interactor exists before the router, so the router is set on it afterwards; until
        // this line that field is not set here.
        interactor.router = router;
        // The view factory is invoked with null, and its result is cast raw to the Function1 that
        // Node takes.
        Node node = new Node(buildParams, (Function1) parameters.getViewFactory().invoke(null), router, interactor);
        // Ties the sub-scope to the node's lifecycle; without this, each build would leave the
        // scope from above open after the node is gone.
        toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt.closeOnDestroy(scope, node);
        return node;
    }
}
