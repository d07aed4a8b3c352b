/*
 * Builds the root node. It opens a child DI scope named after ReservationContract and resolves
 * services from it. It then creates the RootInteractor and installs a module that binds parent
 * listeners forwarding into that interactor. Next it builds one dependency adapter and one builder
 * per child flow, all sharing the same scope and interactor. The router made from those builders
 * is stored on the interactor before a RootController is returned with the view factory, router
 * and interactor.
 */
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
import app.auth.BooleanEventHolder;
import app.auth.WindowInsetsHolder;
import app.auth.TextHolder;
import app.booking2.BookingBuilder;
import app.lookup.ValriNixBuilder;
import app.main.ErrorReporter;
import app.mainflow.MainFlowBuilder;
import app.payments.CardsBuilder;
import app.profile.flow.ProfileFlowBuilder;
import app.signup.router.SignupBuilder;
import app.splash.SplashResultChannel;
import app.splash.SplashEventChannel;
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

public final class RootBuilder extends Builder<ReservationContract.Component, RootController> {

    public final ReservationContract.Component dependency;

    /**
     * The dependency supplies the parent scope as well as the states consumer and inputs source
     * that are later handed to the interactor.
     */
    public RootBuilder( ReservationContract.Component dependency) {
        super(new ReservationContract(){});
        this.dependency = dependency;
    }

    @Override
    public RootController build(BuildParams buildParams) {
        // The class name also serves as the sub-scope name. requireNonNull fails fast because
        // getCanonicalName returns null for anonymous and local classes.
        String canonicalize = ReservationContract.class.getCanonicalName();
        Objects.requireNonNull(canonicalize);
        // scope
        Scope scope = dependency.getScope().openSubScope(canonicalize);

        // view dependencies
        Router ciceroneRouter = scope.getInstance(Router.class, FlowNavigation.class.getCanonicalName());
        // Root transitions slide from the top over 300 ms with accelerate-decelerate easing. The
        // OverlayStateListener updates the scope's OverlayVisibility relay as overlay
        // configurations enter or leave.
        SlideTransition transition = new SlideTransition<>(Gravity.TOP, animators.AnimationContainer.Default.instance, 300L, new android.view.animation.AccelerateDecelerateInterpolator(), new OverlayStateListener(scope.getInstance(OverlayVisibility.class)));
        // This object carries the root view factory provider and the transition; its transition
        // handler and view factory are read further down for the router and the controller.
        ReservationContract.Dependencies dependencies = new ReservationContract.Dependencies(new RootViewHolder.RootViewFactoryProvider(),transition);

        // interactor dependencies
        MapViewInitializer mapViewInitializer = scope.getInstance(MapViewInitializer.class);

        // Services are looked up in the new sub-scope, which falls back to its parent scope's
        // bindings for anything it does not bind itself.
        ConfigProvider config =scope.getInstance(ConfigProvider.class);

        // The booking flow store is created new on every build rather than taken from the scope.
        // It is built from the map view initializer and the remote config.
        BookingFlowStore feature = new BookingFlowStore(mapViewInitializer,  config);

        AuthorizationFeature auth = scope.getInstance(AuthorizationFeature.class);
        AppointmentRepository appointmentRepository = scope.getInstance(AppointmentRepository.class);
        BooleanEventHolder auth401Notifier = scope.getInstance(BooleanEventHolder.class);
        TextHolder maintenance503Notifier = scope.getInstance(TextHolder.class);
        ErrorReporter errorReporter = scope.getInstance(ErrorReporter.class);
        LocationBookingHelper locationBookingHelper = scope.getInstance(LocationBookingHelper.class);


        AccountDeletionAction.ActionInputs accountDeletionInputs = scope.getInstance(AccountDeletionAction.ActionInputs.class);
        SplashResultChannel splashInputs = scope.getInstance(SplashResultChannel.class);
        SplashEventChannel splashOutputs = scope.getInstance(SplashEventChannel.class);

        // The interactor receives the build params, the parent's states consumer and inputs
        // source, the new store, and the scoped services. Arguments must stay in the constructor's
        // order because several share similar roles.
        RootInteractor interactor = new RootInteractor(buildParams, dependency.getStates(), dependency.getInputs(), feature, auth, appointmentRepository, auth401Notifier, maintenance503Notifier, errorReporter, locationBookingHelper, ciceroneRouter, scope, accountDeletionInputs, splashInputs, splashOutputs);
        // The module is installed only after the interactor exists, so the scope can supply
        // BookingFlow.ParentListener and AppointmentList.ParentListener instances that forward
        // into it. This must happen before any child asks the scope for those listeners.
        scope.installModules(new Module[]{BindingExtensionKt.module(new RootModuleBinder(interactor))});

        // The transition handler taken from the dependencies becomes the router's handler for
        // configuration changes.
        TransitionHandler<RootRouter.Configuration> config1 = dependencies.getConfiguration();

        // Each child flow gets a small adapter over the same scope and interactor, so child
        // outputs land in the interactor's consumers and relays. The web viewer adapter takes only
        // the interactor.
        BookingDependencies BookingDeps  = new BookingDependencies(scope,interactor);
        MainFlowBuilder MainFlowBuilder = new MainFlowBuilder(BookingDeps);

        ScreenDependencies ScreenDeps  = new ScreenDependencies(scope,interactor);
        SignInFlowBuilder SignInFlowBuilder = new SignInFlowBuilder(ScreenDeps);

        RouteDependencies RouteDeps  = new RouteDependencies(scope,interactor);
        BookingBuilder BookingBuilder = new BookingBuilder(RouteDeps);

        ScopeInteractorBinding Scope1LinkBinding  = new ScopeInteractorBinding(scope,interactor);
        ValriNixBuilder ValriNixBuilder = new ValriNixBuilder(Scope1LinkBinding);

        AppointmentDetailsBinding DetailsDeps  = new AppointmentDetailsBinding(scope,interactor);
        AppointmentDetailsBuilder AppointmentDetailsBuilder = new AppointmentDetailsBuilder(DetailsDeps);

        AppointmentsListBinding ListDeps  = new AppointmentsListBinding(scope,interactor);
        AppointmentsListBuilder AppointmentsListBuilder = new AppointmentsListBuilder(ListDeps);

        CardsScreenBinding CardsDeps  = new CardsScreenBinding(scope,interactor);
        CardsBuilder CardsBuilder = new CardsBuilder(CardsDeps);

        ProfileFlowBinding ProfileDeps  = new ProfileFlowBinding(scope,interactor);
        ProfileFlowBuilder ProfileFlowBuilder = new ProfileFlowBuilder(ProfileDeps);

        WebViewerBinding WebViewerDeps  = new WebViewerBinding(interactor);
        WebViewerBuilder WebViewerBuilder = new WebViewerBuilder(WebViewerDeps);

        BookingFlowDependencies BookFlowDeps  = new BookingFlowDependencies(scope,interactor);
        SignupBuilder SignupBuilder = new SignupBuilder(BookFlowDeps);

        // The router is assigned to the interactor's router field in the same expression, so
        // interactor-side actions such as HideOverlayRunnable can navigate through getRouter. The
        // builder arguments must follow RootRouter's constructor order.
        RootRouter routeBase = interactor.router = new RootRouter(buildParams,config1, MainFlowBuilder, SignInFlowBuilder,
                BookingBuilder,ValriNixBuilder ,AppointmentDetailsBuilder,
                AppointmentsListBuilder, CardsBuilder, ProfileFlowBuilder, WebViewerBuilder, SignupBuilder);

        // The window insets holder is the argument the view factory is called with below.
        WindowInsetsHolder insetsNotifier = scope.getInstance(WindowInsetsHolder.class);

        Function1 viewFactoryDeps = dependencies.getViewFactory();

        // Calling the view factory with the insets holder yields the function that creates the
        // root view from its parent ViewGroup.
        return  new RootController(buildParams,(Function1)viewFactoryDeps.invoke(insetsNotifier), routeBase, interactor);
    }

}
