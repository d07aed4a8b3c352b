package app.root;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.repositories.AppointmentRepository;
import com.privovik.squire.ribs.booking_flow.booking.tools.LocationBookingHelper;
import com.privovik.squire.ribs.booking_flow.tools.MapViewInitializer;
import com.privovik.squire.ribs.root.RootInteractor;
import com.privovik.squire.ribs.root.RootRouter;
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;
import com.privovik.squire.utils.mvu.FlowNavigation;

import java.util.Objects;

import app.account.BookingFlowStore;
import app.appointment.details.AppointmentDetailsBuilder;
import app.auth.Auth401Notifier;
import app.auth.InsetsNotifier;
import app.auth.Maintenance503Notifier;
import app.booking2.BookingBuilder;
import app.lookup.ValriNixBuilder;
import app.main.CanShowError;
import app.mainflow.MainFlowBuilder;
import app.payments.CardsBuilder;
import app.profile.flow.ProfileFlowBuilder;
import app.signup.router.SignupBuilder;
import app.splash.SplashInputs;
import app.splash.SplashOutputs;
import app.webviewer.WebViewerBuilder;
import appointments.list.AppointmentsListBuilder;
import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;
import remoteconfig.ConfigProvider;
import com.badoo.ribs.core.routing.transition.effect.Gravity;
import com.github.terrakok.cicerone.Router;
import com.badoo.ribs.core.Node;
import signinflow.SignInFlowBuilder;
import app.transition.SlideTransition;
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler;

import kotlin.jvm.functions.Function1;
import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.BindingExtensionKt;

/**
 * Builds the root node. It opens a child scope, creates the interactor, binds the interactor's
 * listeners into that scope, then builds the router with every child builder.
 */
public final class RootBuilder extends Builder<ReservationContract.Component, RootController> {

    public final ReservationContract.Component dependency;

    public RootBuilder( ReservationContract.Component dependency) {
        super(new ReservationContract(){});
        this.dependency = dependency;
    }

    @Override
    public RootController build(BuildParams buildParams) {
        // The canonical name is the subscope key. It is null for anonymous or local classes, so
        // requireNonNull fails fast rather than opening a scope under a null name.
        String canonicalize = ReservationContract.class.getCanonicalName();
        Objects.requireNonNull(canonicalize);
        // scope
        Scope scope = dependency.getScope().openSubScope(canonicalize);

        // view dependencies
        Router ciceroneRouter = scope.getInstance(Router.class, FlowNavigation.class.getCanonicalName());
        // The listener publishes overlay enter and exit to OverlayVisibility for every root
        // transition. Changing this wiring silences anyone observing overlay visibility.
        SlideTransition transition = new SlideTransition<>(   Gravity.TOP,null,0L,null, new OverlayStateListener(scope.getInstance(OverlayVisibility.class)), 14, null);
        // The Dependencies supplies both the router transition configuration and the view factory
        // that are read further down.
        ReservationContract.Dependencies dependencies = new ReservationContract.Dependencies(new RootViewHolder.RootViewFactoryProvider(),transition);

        // interactor dependencies
        MapViewInitializer mapViewInitializer = (MapViewInitializer)scope.getInstance(MapViewInitializer.class);

        ConfigProvider config =scope.getInstance(ConfigProvider.class);

        // Built here, not taken from the scope, so each root build gets its own store.
        BookingFlowStore feature = new BookingFlowStore(mapViewInitializer,  config);

        AuthorizationFeature auth = (AuthorizationFeature)scope.getInstance(AuthorizationFeature.class);
        AppointmentRepository appointmentRepository = (AppointmentRepository)scope.getInstance(AppointmentRepository.class);
        Auth401Notifier auth401Notifier = (Auth401Notifier)scope.getInstance(Auth401Notifier.class);
        Maintenance503Notifier maintenance503Notifier = (Maintenance503Notifier)scope.getInstance(Maintenance503Notifier.class);
        CanShowError errorReporter = (CanShowError)scope.getInstance(CanShowError.class);
        LocationBookingHelper locationBookingHelper = (LocationBookingHelper)scope.getInstance(LocationBookingHelper.class);


        AccountDeletionAction.Inputs accountDeletionInputs = (AccountDeletionAction.Inputs)scope.getInstance(AccountDeletionAction.Inputs.class);
        SplashInputs splashInputs = (SplashInputs)scope.getInstance(SplashInputs.class);
        SplashOutputs splashOutputs = (SplashOutputs)scope.getInstance(SplashOutputs.class);

        RootInteractor interactor = new RootInteractor(buildParams, dependency.getStates(), dependency.getInputs(), feature, auth, appointmentRepository, auth401Notifier, maintenance503Notifier, errorReporter, locationBookingHelper, ciceroneRouter, scope, accountDeletionInputs, splashInputs, splashOutputs);
        // Must run after the interactor exists and before any child builder runs. Children resolve
        // BookingFlow and AppointmentList parent listeners from this scope, and these bindings
        // forward them to the interactor.
        scope.installModules(new Module[]{BindingExtensionKt.module(new RootModuleBinder(interactor))});

        TransitionHandler<RootRouter.Configuration> config1 = dependencies.getConfiguration();

        // Each child gets a small adapter over the same scope and interactor. The adapter picks
        // which interactor relays that child reads and writes.
        BookingDependencies BookingDeps  = new BookingDependencies(scope,interactor);
        MainFlowBuilder MainFlowBuilder = new MainFlowBuilder(BookingDeps);

        ScreenDependencies ScreenDeps  = new ScreenDependencies(scope,interactor);
        SignInFlowBuilder SignInFlowBuilder = new SignInFlowBuilder(ScreenDeps);

        RouteDependencies RouteDeps  = new RouteDependencies(scope,interactor);
        BookingBuilder BookingBuilder = new BookingBuilder(RouteDeps);

        ScopeInteractorBinding Scope1LinkBinding  = new ScopeInteractorBinding(scope,interactor);
        ValriNixBuilder ValriNixBuilder = new ValriNixBuilder(Scope1LinkBinding);

        AppointmentDetailsDependencies DetailsDeps  = new AppointmentDetailsDependencies(scope,interactor);
        AppointmentDetailsBuilder AppointmentDetailsBuilder = new AppointmentDetailsBuilder(DetailsDeps);

        AppointmentsListDependencies ListDeps  = new AppointmentsListDependencies(scope,interactor);
        AppointmentsListBuilder AppointmentsListBuilder = new AppointmentsListBuilder(ListDeps);

        CardsDependencies CardsDeps  = new CardsDependencies(scope,interactor);
        CardsBuilder CardsBuilder = new CardsBuilder(CardsDeps);

        ProfileFlowDependencies ProfileDeps  = new ProfileFlowDependencies(scope,interactor);
        ProfileFlowBuilder ProfileFlowBuilder = new ProfileFlowBuilder(ProfileDeps);

        // Unlike the other children, the web viewer receives no scope.
        WebViewerDependencies WebViewerDeps  = new WebViewerDependencies(interactor);
        WebViewerBuilder WebViewerBuilder = new WebViewerBuilder(WebViewerDeps);

        BookingFlowDependencies BookFlowDeps  = new BookingFlowDependencies(scope,interactor);
        SignupBuilder SignupBuilder = new SignupBuilder(BookFlowDeps);

        // The router is stored on the interactor before the controller exists. Callbacks that call
        // interactor.getRouter() rely on it being set.
        RootRouter routeBase = interactor.router = new RootRouter(buildParams,config1, MainFlowBuilder, SignInFlowBuilder,
                BookingBuilder,ValriNixBuilder ,AppointmentDetailsBuilder,
                AppointmentsListBuilder, CardsBuilder, ProfileFlowBuilder, WebViewerBuilder, SignupBuilder);

        InsetsNotifier insetsNotifier = scope.getInstance(InsetsNotifier.class);

        Function1 viewFactoryDeps = dependencies.getViewFactory();

        // The view factory is curried. First it is applied to the insets notifier, and the
        // resulting function builds the view from a ViewGroup.
        return  new RootController(buildParams,(Function1)viewFactoryDeps.invoke(insetsNotifier), routeBase, interactor);
    }

}
