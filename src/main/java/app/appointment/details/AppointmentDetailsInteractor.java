/*
 * Runs the appointment details screen. It links the AppointmentStore feature to the parent's input
 * and output streams, the authorization feature and the view, and decides how the back button is
 * handled. Bindings made in onAttach follow the node's create/destroy lifecycle, while view
 * bindings made in onViewCreated follow the view's start/stop. The router is assigned after
 * construction, so getRouter must not be called before then. Several Consumer fields are built
 * once with this interactor as their target and reused by those bindings and by back handling.
 */
package app.appointment.details;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.privovik.common.external.CalendarEventCreator;
import com.privovik.common.external.MapsNavigator;
import com.privovik.entities.Appointment;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;

import actions.FlowEventConsumer;
import addtip.AddTipContract;
import app.appointment.mapping2.AppointmentEventMapper;
import app.appointment.mapping2.NewsToEventMapper;
import app.appointment.store.AppointmentStore;
import app.booking.store.DispatchConsumer;
import app.booking.store.EffectHandler;
import app.booking.store.FeatureEventConsumer;
import app.recurring.RecurringSelectionFlow;
import app.reschedule.flow.RescheduleContract;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import promo.appointment.PromoAction;

public final class AppointmentDetailsInteractor extends com.badoo.ribs.core.Interactor {
    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_INDEX = 0;
    public final AuthorizationFeature authFeature;
    /**
     * The tip child's input stream. As a BehaviorSubject it replays the latest input, such as
     * Reset, to new subscribers.
     */
    public final io.reactivex.subjects.BehaviorSubject<AddTipContract.Input> actionRequests = io.reactivex.subjects.BehaviorSubject.create();
    public final CalendarEventCreator calendarEventCreator;
    /**
     * Handles add-tip effects through case 0 of ActionConsumer, which resets the tip input or pops
     * the router.
     */
    public final io.reactivex.functions.Consumer<AddTipContract.Effect> detailsEvents = new ActionConsumer(this, 0);
    public final io.reactivex.functions.Consumer<RecurringSelectionFlow.State> dialogEvents = new EffectHandler(this, 1);
    /**
     * Receives every news item the feature publishes, bound directly in onAttach with no mapping.
     */
    public final io.reactivex.functions.Consumer<AppointmentStore.News> featureEvents = new FlowEventConsumer(this, 2);
    public final AppointmentStore feature;
    public final io.reactivex.ObservableSource<AppointmentDetailsState> input;
    public final MapsNavigator mapsNavigator;
    public final io.reactivex.functions.Consumer<AppointmentAction> output;
    public final io.reactivex.functions.Consumer<RescheduleContract.Output> promoEvents = new DispatchConsumer(this, 3);
    public final io.reactivex.functions.Consumer<PromoAction> routeEvents = new FeatureEventConsumer(this, 1);
    /**
     * Relays that hold their latest value and replay it to each new subscriber.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay<PromoAction> routeRequests = com.jakewharton.rxrelay2.BehaviorRelay.create();
    public final com.jakewharton.rxrelay2.BehaviorRelay<RescheduleContract.Input> promoEvents2 = com.jakewharton.rxrelay2.BehaviorRelay.create();
    /**
     * The view-event sink bound in StartStopBindings. As NO_OP it drops every event it receives.
     */
    public final io.reactivex.functions.Consumer<AppointmentDetailsView2.Event2> dialogEvents22 = DefaultConsumer.NO_OP;
    /**
     * Set after construction; read through getRouter, which throws while it is still null.
     */
    public AppointmentDetailsRouter router;

    public AppointmentDetailsInteractor(com.badoo.ribs.core.builder.BuildParams<Appointment> buildParams, io.reactivex.ObservableSource<AppointmentDetailsState> input, io.reactivex.functions.Consumer<AppointmentAction> output, AppointmentStore feature, AuthorizationFeature authFeature, MapsNavigator mapsNavigator, CalendarEventCreator calendarEventCreator) {
        // The feature is also handed to the base Interactor alongside the build params.
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(authFeature, "authFeature");
        Intrinsics.checkNotNullParameter(mapsNavigator, "mapsNavigator");
        Intrinsics.checkNotNullParameter(calendarEventCreator, "calendarEventCreator");
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.authFeature = authFeature;
        this.mapsNavigator = mapsNavigator;
        this.calendarEventCreator = calendarEventCreator;
    }

    /**
     * Works like a Kotlin lateinit: it returns the router once it has been set, and throws an
     * uninitialized-property exception otherwise.
     */
    public final AppointmentDetailsRouter getRouter() {
        AppointmentDetailsRouter appointmentDetailsRouter = this.router;
        if (appointmentDetailsRouter != null) {
            return appointmentDetailsRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }

    /**
     * Back presses close open dialogs in a fixed order: cancel first, then reschedule. Returning
     * false when neither dialog is shown leaves the press to the parent.
     */
    @Override
    public boolean handleBackPress() {
        // The consumer's d() declares a checked exception, which is rethrown unchecked here.
        try {
            // If both flags are set, only the cancel dialog is closed by this press. A second
            // press then reaches the reschedule branch.
            if (this.feature.getState().cancelIsShown) {
                this.feature.accept(new AppointmentStore.Wish.CancelIsShown(false));
                return true;
            } else if (!this.feature.getState().rescheduleIsShown) {
                return false;
            } else {
                this.promoEvents.accept(RescheduleContract.Output.Cancelled.INSTANCE);
                return true;
            }
        } catch (Throwable thrown) {
            // The generic cast in sneakyThrow is erased, so the original Throwable is rethrown
            // unchanged without a checked declaration on this method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Five bindings are created when the node is created and released when it is destroyed.
     */
    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        final class CreateDestroyBindings2 extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                com.badoo.mvicore.binder.Binder binder = (com.badoo.mvicore.binder.Binder) obj;
                Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
                AppointmentDetailsInteractor interactor = AppointmentDetailsInteractor.this;
                io.reactivex.subjects.PublishSubject news = interactor.feature.getNewsSubject();
                io.reactivex.functions.Consumer output = interactor.output;
                // Feature news goes to the parent output after passing through NewsToEventMapper.
                binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair(news, output), NewsToEventMapper.INSTANCE));
                AppointmentDetailsInteractor interactor1 = AppointmentDetailsInteractor.this;
                io.reactivex.subjects.PublishSubject news1 = interactor1.feature.getNewsSubject();
                io.reactivex.functions.Consumer featureEvents = interactor1.featureEvents;
                // The same news stream also feeds featureEvents directly, so each news item
                // reaches two consumers.
                binder.bind(new Pair(news1, featureEvents));
                AppointmentDetailsInteractor interactor2 = AppointmentDetailsInteractor.this;
                io.reactivex.ObservableSource input = interactor2.input;
                AppointmentStore feature = interactor2.feature;
                // Parent input states are turned into feature wishes by AppointmentEventMapper.
                binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair(input, feature), AppointmentEventMapper.INSTANCE));
                AppointmentDetailsInteractor interactor3 = AppointmentDetailsInteractor.this;
                AuthorizationFeature authFeature = interactor3.authFeature;
                AppointmentStore feature1 = interactor3.feature;
                // Each auth state reaches the feature twice: once as SetAuthState through
                // AuthStateMapper, and once as UpdateAppointment through AppointmentReloadMapper.
                binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair(authFeature, feature1), AuthStateMapper.INSTANCE));
                AppointmentDetailsInteractor interactor4 = AppointmentDetailsInteractor.this;
                AuthorizationFeature authFeature1 = interactor4.authFeature;
                AppointmentStore feature2 = interactor4.feature;
                binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair(authFeature1, feature2), new AppointmentReloadMapper(AppointmentDetailsInteractor.this)));
                return Unit.INSTANCE;
            }

            public CreateDestroyBindings2() {
                super(1);
            }
        }
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBindings2());
    }

    /**
     * The view bindings only run while the view lifecycle is started. Passing a view that is not
     * an AppointmentDetailsView2 fails at the cast.
     */
    @Override
    public void onViewCreated(app.view.RibView ribView, Lifecycle viewLifecycle) {
        AppointmentDetailsView2 view = (AppointmentDetailsView2) ribView;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopBindings(this, view));
    }

    /**
     * Rethrows any Throwable without wrapping it. The declared RuntimeException return type only
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
