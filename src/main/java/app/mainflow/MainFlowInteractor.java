/*
 * Coordinates the main flow: it takes parent inputs, drives the main flow feature, and routes
 * between a locations child and an appointments child. Outside inputs, feature state and auth
 * state are wired to its consumer fields while the node exists; view bindings run only between
 * view start and stop. Two behaviour relays carry intents down to the children, which send results
 * back through consumer fields handed out by the dependency adapters. The builder sets the router
 * after construction, and it must be set before any routing method runs.
 */
package app.mainflow;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.privovik.common.external.EmailCreator;
import com.privovik.common.external.WebPageOpener;
import com.privovik.squire.data.GooglePlayReferrerService;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.MainFlowRouter;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import actions.ActionHandler;
import actions.CustomerCache;
import actions.FeatureEventConsumer;
import appointments.ReservationContract;
import app.booking.LocationsContract;
import app.appointment.details.ActionConsumer;
import app.booking.formatting.BookingUtilsKt;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lookup.EffectConsumer;
import app.main.ErrorReporter;
import mainflow.mapping.IgnoreMainFlowEvent;
import app.booking.store.DispatchConsumer;
import app.booking.store.EventHandler;
import app.booking.store.EventConsumer;

public final class MainFlowInteractor extends com.badoo.ribs.core.Interactor {

    public static final int INITIAL_STATE = 0;

    /**
     * BehaviorRelay replays its latest value, so the locations child gets the last intent, such as
     * a Refresh from routeToContent, even if it subscribes after the push.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay<LocationsContract.LocationIntent> contentRelay;
    /**
     * Replays the latest input in the same way for the appointments child, which reads it through
     * the reservation dependency adapter.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay<ReservationContract.Input> paywallRelay;

    public final AuthorizationFeature authFeature;
    public final CustomerCache customerRepository;
    public final ErrorReporter errorShower;
    public final MainFlowFeature mainFlowFeature;
    public final GooglePlayReferrerService referrerService;

    public final SharedPreferences preferences;

    public final io.reactivex.ObservableSource<ReservationFlow.Input> input;
    public final Consumer<ReservationFlow.State> output;

    public final EmailCreator emailCreator;
    public final WebPageOpener webPageOpener;

    /**
     * Left null by the constructor and assigned by the builder; read through getRouter, which
     * throws while it is unset.
     */
    public MainFlowRouter router;

    /**
     * Each consumer below is built from this interactor and a number; these are the sinks the
     * bindings and dependency adapters attach to.
     */
    public final Consumer<AuthorizationFeature.State> authEvents = new EventConsumer(this, 11);

    public final Consumer<ReservationContract.Effect> paywallEvents =
        new EffectConsumer(this, 7);

    public final Consumer<LocationsContract.LocationResult2> contentEvents =
        new EventHandler(this, 9);

    public final Consumer<MainFlowFeature.Result> featureEvents = new ActionHandler(this, 11);

    public final Consumer<MainFlowView.Action> visibilityEvents =
        new FeatureEventConsumer(this, 5);

    public final Consumer<ReservationFlow.Input> outputEvents =
        new app.booking.store.FeatureEventConsumer(this, 9);

    public final com.jakewharton.rxrelay2.PublishRelay<ReservationFlow.Input> reservationInput =
        com.jakewharton.rxrelay2.PublishRelay.create();

    public MainFlowInteractor(
        com.badoo.ribs.core.builder.BuildParams buildParams,
        io.reactivex.ObservableSource<ReservationFlow.Input> input,
        Consumer<ReservationFlow.State> output,
        MainFlowFeature feature,
        AuthorizationFeature authFeature,
        CustomerCache currentCustomerRepository,
        ErrorReporter errorShower,
        GooglePlayReferrerService referrerService,
        SharedPreferences sharedPreferences,
        EmailCreator emailCreator,
        WebPageOpener webPageOpener
    ) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(authFeature, "authFeature");
        Intrinsics.checkNotNullParameter(currentCustomerRepository, "currentCustomerRepository");
        Intrinsics.checkNotNullParameter(errorShower, "errorShower");
        Intrinsics.checkNotNullParameter(referrerService, "referrerService");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(emailCreator, "emailCreator");
        Intrinsics.checkNotNullParameter(webPageOpener, "webPageOpener");
        this.input = input;
        this.output = output;
        this.mainFlowFeature = feature;
        this.authFeature = authFeature;
        this.customerRepository = currentCustomerRepository;
        this.errorShower = errorShower;
        this.referrerService = referrerService;

        this.preferences = sharedPreferences;
        this.emailCreator = emailCreator;
        this.webPageOpener = webPageOpener;
        // Both relays start empty, so a child that subscribes before the first push receives
        // nothing until then.
        this.contentRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
        this.paywallRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");

        // Bindings that live from creation until destruction of the rib
        final class CreateDestroyBindings extends Lambda implements Function1 {
            CreateDestroyBindings() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                com.badoo.mvicore.binder.Binder binder = (com.badoo.mvicore.binder.Binder) o;
                Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
                // Outside inputs reach the feature through the IgnoreMainFlowEvent transformer,
                // and the same inputs also go unchanged to outputEvents.
                binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(
                    new Pair<>(MainFlowInteractor.this.input, MainFlowInteractor.this.mainFlowFeature),
                    IgnoreMainFlowEvent.INSTANCE));
                binder.bind(new Pair<>(MainFlowInteractor.this.input, MainFlowInteractor.this.outputEvents));
                // Feature state is fed to featureEvents, and auth feature state to authEvents, for
                // as long as the node exists.
                binder.bind(new Pair<>(MainFlowInteractor.this.mainFlowFeature.stateSource,
                    MainFlowInteractor.this.featureEvents));
                binder.bind(new Pair(MainFlowInteractor.this.authFeature, MainFlowInteractor.this.authEvents));
                return Unit.INSTANCE;
            }
        }
        // createDestroy starts these bindings when the rib lifecycle is created and disposes of
        // them on destroy.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBindings());
    }

    @Override
    public void bindView(app.view.RibView view, Lifecycle viewLifecycle) {
        MainFlowView v = (MainFlowView) view;
        Intrinsics.checkNotNullParameter(v, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");

        // View bindings are tied to start and stop, so a stopped view gets no state and sends no
        // events.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopAction(this, v));
    }

    public final MainFlowRouter getRouter() {
        MainFlowRouter ret = router;
        if (ret == null) {
            // Throws if routing runs before the builder has assigned the router.
            Intrinsics.throwUninitializedPropertyAccessException("router");
        }
        return ret;
    }

    public final void routeToContent() {
        // If the current content already resolves to the locations child, it is refreshed in place
        // through the relay rather than navigated to again. Example: locations showing means
        // Refresh is pushed and no new child appears; appointments showing means the router
        // navigates to Locations.
        if (BookingUtilsKt.pickDefaultOption(getRouter().getCurrentContent())
            instanceof LocationsContract) {
            contentRelay.accept(LocationsContract.LocationIntent.Refresh.INSTANCE);
        } else {
            getRouter().navigateTo(MainFlowRouter.Configuration.Content.Locations.INSTANCE);
        }
    }

    public final void routeByAuthState() {
        // Routing depends only on the resolved UI state; a state of any other type leads to no
        // action.
        AuthorizationFeature.State.UiState resolved = authFeature.getState().resolved;
        if (resolved instanceof AuthorizationFeature.State.UiState.SignedOutState) {
            // The launched key marks that the first-run path has already run. Example: on a fresh
            // install the key is absent, so the referrer path runs and sets it; on the next call
            // the key is present and routeToContent runs.
            if (!this.preferences.contains("launched")) {
                // Referrer values and errors go to the two consumers; completion and subscription
                // use empty handlers. Subscribing before the connection starts means a value sent
                // as soon as it connects already has a subscriber.
                referrerService.referrerSubject.subscribe(
                    new ActionConsumer(this, 5),
                    new DispatchConsumer(this, 14),
                    io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                    io.reactivex.internal.functions.Functions.emptyConsumer()
                );
                GooglePlayReferrerService service = referrerService;
                // The service itself is passed in as the connection's state listener.
                service.getInstallReferrerClient().startConnection(service);
                // apply writes asynchronously, but the in-memory preferences already report the
                // key, so a repeat call in this process takes the routeToContent branch.
                preferences.edit().putBoolean("launched", true).apply();
            } else {
                routeToContent();
            }
        } else if (resolved instanceof AuthorizationFeature.State.UiState.Kyc) {
            // In the KYC state, the reservation code carried by the state is sent to the feature
            // as a LoadReservation wish.
            String token = ((AuthorizationFeature.State.UiState.Kyc) resolved).getReservationCode();
            MainFlowFeature feature = mainFlowFeature;
            feature.accept(new MainFlowFeature.Wish.LoadReservation(token));
        } else if (resolved instanceof AuthorizationFeature.State.UiState.SignedIn) {
            AuthorizationFeature.State.UiState.SignedIn verified =
                ((AuthorizationFeature.State.UiState.SignedIn) resolved);
            // When the signed-in reservation code is blank, routing goes to content;
            // otherwise that code is used to load a reservation.
            if (kotlin.text.StringsKt.isBlank(verified.getReservationCode())) {
                routeToContent();
            } else {
                String code = verified.getReservationCode();
                MainFlowFeature feature = mainFlowFeature;
                feature.accept(new MainFlowFeature.Wish.LoadReservation(code));
            }
        }
    }

}
