/*
 * Connects the profile feature to its parent, to its view and to the authorization feature. The
 * constructor only stores dependencies and builds the output consumers. onAttach binds four
 * connections from the rib lifecycle's create to its destroy: feature news to the parent output,
 * the same news to featureStateOutput, parent input into the feature, and keyboard-enabled updates
 * into the feature. onViewCreated binds three more from each view start to stop: feature state to
 * the view, view wishes to the feature, and the same wishes to viewEvents. The router field must
 * be set before getRouter or notificationsOutput runs.
 */
package app.profile.flow;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.appointment.details.ActionConsumer;
import app.booking.store.DispatchConsumer;
import app.booking.store.EffectHandler;
import app.booking.store.EventHandler;
import app.booking.store.FeatureEventConsumer;
import app.lookup.EventConsumer;
import app.main.BooleanSource;
import app.profile.events.IgnoreEventHandler;
import app.profile.events.NewsSelectionMapper;
import app.profile.events.ProfileStateMapper;
import actions.ActionHandler;
import actions.FlowEventConsumer;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import com.badoo.mvicore.binder.ConnectionKt;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import com.github.terrakok.cicerone.Router;
import com.jakewharton.rxrelay2.PublishRelay;
import com.badoo.ribs.core.Interactor;
import com.badoo.ribs.core.builder.BuildParams;
import app.view.RibView;
import toothpick.Scope;

public final class ProfileInteractor extends Interactor {
    public static final int INITIAL_STATE = 0;
    public final ObservableSource input;
    public final Consumer output;
    public final ProfileFeature feature;
    public final BooleanSource keyboardUpdatesProvider;
    public final AuthorizationFeature authorizationFeature;
    public final Scope ribScope;
    public final Router ciceroneRouter;
    public final PublishRelay pendingEditsRelay;
    public final PublishRelay pendingActionsRelay;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Not set by the constructor; it must be assigned from outside before getRouter is called, or
     * getRouter throws.
     */
    public ProfileRouter router;
    public final Consumer featureStateOutput;
    public final Consumer viewEvents;
    public final Consumer permissionResultOutput;
    public final Consumer navigationOutputA;
    public final Consumer navigationOutputB;
    public final Consumer navigationOutputC;
    public final Consumer navigationOutputD;
    public final Consumer navigationOutputE;
    public final ActionHandler accountDeletionOutput;
    public final Consumer choosePictureOutput;
    public final Consumer emailEditOutput;
    public final Consumer phoneEditOutput;
    public final Consumer notificationsOutput;
    public final Consumer formEditOutput;

    public ProfileInteractor(BuildParams buildParams, ObservableSource input, Consumer output, ProfileFeature feature, BooleanSource keyboardUpdatesProvider, AuthorizationFeature authorizationFeature, Scope ribScope, Router ciceroneRouter) {
        super(buildParams, feature);
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.keyboardUpdatesProvider = keyboardUpdatesProvider;
        this.authorizationFeature = authorizationFeature;
        this.ribScope = ribScope;
        this.ciceroneRouter = ciceroneRouter;
        // Each interactor gets its own relays; a PublishRelay replays nothing, so subscribers only
        // see values pushed after they subscribe.
        this.pendingEditsRelay = PublishRelay.create();
        this.pendingActionsRelay = PublishRelay.create();
        // Each wrapper gets this interactor and an integer; what the integer selects is defined
        // inside the wrapper class.
        this.featureStateOutput = new FlowEventConsumer(this, 10);
        this.viewEvents = new FeatureEventConsumer(this, 11);
        this.permissionResultOutput = new ActionConsumer(this, 7);
        this.navigationOutputA = new DispatchConsumer(this, 16);
        this.navigationOutputB = new EffectHandler(this, 17);
        this.navigationOutputC = new app.booking.store.EventConsumer(this, 14);
        this.navigationOutputD = new EventConsumer(this, 8);
        this.navigationOutputE = new EventHandler(this, 11);
        this.accountDeletionOutput = new ActionHandler(this, 16);
        // The named outputs share instances: choosePictureOutput is navigationOutputA,
        // emailEditOutput is B, phoneEditOutput is C and formEditOutput is E, so either name
        // reaches the same consumer.
        this.choosePictureOutput = navigationOutputA;
        this.emailEditOutput = navigationOutputB;
        this.phoneEditOutput = navigationOutputC;
        // Ignores its signal and pops the router's back stack; getRouter is read when a signal
        // arrives, so the router must be set before the first one.
        this.notificationsOutput = signal -> getRouter().popBackStack();
        this.formEditOutput = navigationOutputE;
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle savedInstanceState) {
        // A null ribLifecycle fails here at once; savedInstanceState is neither checked nor read.
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // createDestroy keeps every binding made in this block active from the lifecycle's create
        // event until its destroy event.
        LifecycleExtensionsKt.createDestroy(ribLifecycle, it -> {
            Intrinsics.checkNotNullParameter(it, "$this$createDestroy");
            ObservableSource state = this.feature.getNews();
            // The feature's news is mapped for the parent output; the mapper decides which
            // results produce output at all.
            it.bind(ConnectionKt.using(new Pair(state, this.output), NewsSelectionMapper.INSTANCE));

            // A second, separate subscription sends news unmapped to featureStateOutput, so news
            // reaches both the parent output and this consumer.
            state = this.feature.getNews();
            it.bind(new Pair(state, this.featureStateOutput));

            // Parent input is mapped by IgnoreEventHandler before it reaches the feature.
            it.bind(ConnectionKt.using(new Pair(this.input, this.feature), IgnoreEventHandler.INSTANCE));

            Observable keyboardUpdates = this.keyboardUpdatesProvider.observeEnabled();
            // Keyboard-enabled booleans from the provider are mapped by BooleanToProfileAction
            // into feature input.
            it.bind(ConnectionKt.using(new Pair(keyboardUpdates, this.feature), BooleanToProfileAction.INSTANCE));

            return Unit.INSTANCE;
        });
    }

    @Override
    public void onViewCreated(RibView view, Lifecycle viewLifecycle) {
        // The cast runs before the null check, so a view of another RibView type throws
        // ClassCastException, while a null view passes the cast and fails on the next line.
        ProfileView2 profileView = (ProfileView2) view;
        Intrinsics.checkNotNullParameter(profileView, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // startStop binds on each start and unbinds on stop, so a stopped view gets no states and
        // its wishes stop reaching the feature until the next start.
        LifecycleExtensionsKt.startStop(viewLifecycle, it -> {
            Intrinsics.checkNotNullParameter(it, "$this$startStop");
            // Each feature state goes through ProfileStateMapper to become the view model the view
            // consumes.
            it.bind(ConnectionKt.using(new Pair<>(this.feature, profileView), ProfileStateMapper.INSTANCE));

            // View wishes go straight to the feature; the next binding sends the same view output
            // to viewEvents too.
            it.bind(new Pair<>(profileView, this.feature));

            it.bind(new Pair(profileView, this.viewEvents));
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns the assigned router, or throws Kotlin's UninitializedPropertyAccessException naming
     * "router" while the field is still null.
     */
    public final ProfileRouter getRouter() {
        ProfileRouter router = this.router;
        if (router != null) {
            return router;
        }
        Intrinsics.throwUninitializedPropertyAccessException("router");
        // Never reached, because the call above always throws; it lets the method end without a
        // return statement.
        throw null;
    }

    /**
     * Sends the authorization feature's StartWish singleton; what happens next is decided inside
     * that feature.
     */
    public final void requestSignOut() {
        this.authorizationFeature.accept(AuthorizationFeature.Wish.StartWish.INSTANCE);
    }
}
