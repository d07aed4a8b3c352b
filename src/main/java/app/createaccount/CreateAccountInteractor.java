/*
 * Holds the business logic of the create-account node. On attach it binds the feature's news to
 * the parent output through a mapper and also to a news consumer, and binds the parent's input
 * state to the feature as wishes through a mapper. These bindings last from the rib lifecycle's
 * create until its destroy. It then makes the password content the router's root. When the view is
 * created, the view wiring is handed to ViewStartStopAction for the view's start-to-stop span. The
 * builder must set the router field after construction and before attach.
 */
package app.createaccount;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.appointment.details.ActionConsumer;
import app.booking.store.FeatureEventConsumer;
import app.createaccount.mapper.InputToWishMapper;
import app.createaccount.mapper.NewsToOutputMapper;
import app.signup.password.InputPasswordContract;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.CreateAccountRouter;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.analytics.CreateAccountAnalytics;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateAccountInteractor extends com.badoo.ribs.core.Interactor {

	public static final int DEFAULT_INDEX = 0;

	public final CreateAccountAnalytics analytics;

	/**
	 * Built from FeatureEventConsumer with index 3, it receives every news item the feature emits,
	 * alongside the mapped parent output.
	 */
	public final io.reactivex.functions.Consumer<CreateAccountFeature.News> emailChangeRelay;

	public final CreateAccountFeature feature;

	public final io.reactivex.ObservableSource<CreateAccountContract.CreateAccountState> input;

	public final io.reactivex.functions.Consumer<CreateAccountContract.CreateAccountEvent> output;

	/**
	 * ActionConsumer with index 1. ViewStartStopAction feeds every view wish into it as well as
	 * into the feature.
	 */
	public final io.reactivex.functions.Consumer<CreateAccountFeature.Wish> passwordChangeRelay;

	/**
	 * Assigned by CreateAccountBuilder after construction. If it is still null, onAttach throws an
	 * uninitialized-property error.
	 */
	public CreateAccountRouter router;

	/**
	 * A BehaviorRelay replays its latest event to each new subscriber. RouterDependencies exposes
	 * it as the password child's event source.
	 */
	public final com.jakewharton.rxrelay2.BehaviorRelay<InputPasswordContract.UiEvent> viewModelRelay;

	public CreateAccountInteractor(com.badoo.ribs.core.builder.BuildParams buildParams, io.reactivex.ObservableSource<CreateAccountContract.CreateAccountState> input, io.reactivex.functions.Consumer<CreateAccountContract.CreateAccountEvent> output, CreateAccountFeature createAccountFeature, CreateAccountAnalytics createAccountAnalytics) {
		super(buildParams, createAccountFeature);
		Intrinsics.checkNotNullParameter(buildParams, "buildParams");
		Intrinsics.checkNotNullParameter(input, "input");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(createAccountFeature, "feature");
		Intrinsics.checkNotNullParameter(createAccountAnalytics, "analytics");
		this.input = input;
		this.output = output;
		this.feature = createAccountFeature;
		this.analytics = createAccountAnalytics;
		this.emailChangeRelay = new FeatureEventConsumer(this, 3);
		this.passwordChangeRelay = new ActionConsumer(this, 1);
		this.viewModelRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
	}

	@Override
	public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
		Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
		// Feature news goes to the parent output and the news consumer; parent input goes to the feature.
		final class AttachBindings extends Lambda implements Function1 {
			AttachBindings() {
				super(1);
			}

			@Override
			public Object invoke(Object o) {
				com.badoo.mvicore.binder.Binder binder = (com.badoo.mvicore.binder.Binder) o;
				Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
				// News reaches both the mapped output and the news consumer as two separate
				// subscriptions to the same news stream.
				binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(feature.getNews(), output), NewsToOutputMapper.INSTANCE));
				binder.bind(new Pair<>(feature.getNews(), emailChangeRelay));
				binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(input, feature), InputToWishMapper.INSTANCE));
				return Unit.INSTANCE;
			}
		}
		// Bindings made here are created when the rib lifecycle is created and disposed on
		// destroy.
		com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new AttachBindings());
		CreateAccountRouter createAccountRouter = this.router;
		if (createAccountRouter != null) {
			// Makes the password content the router's root configuration, so the password child is
			// shown as soon as the node attaches.
			createAccountRouter.newRoot(CreateAccountRouter.Configuration.Content.Password.INSTANCE);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("router");
			throw null;
		}
	}

	@Override
	public void onViewCreated(app.view.RibView ribView, Lifecycle viewLifecycle) {
		CreateAccountView createAccountView = (CreateAccountView) ribView;
		Intrinsics.checkNotNullParameter(createAccountView, "view");
		Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
		// View connections live only while the view lifecycle is started, so no ViewModel reaches
		// a stopped view.
		com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new ViewStartStopAction(this, createAccountView));
	}
}
