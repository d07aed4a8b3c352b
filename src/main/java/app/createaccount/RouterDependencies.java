/*
 * Dependencies handed to the password child. Its UI events come from the interactor's
 * BehaviorRelay, its output events go to a FlowEventConsumer wrapping the interactor, and it
 * shares the create-account scope.
 */
package app.createaccount;

import actions.FlowEventConsumer;
import app.signup.password.InputPasswordContract;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;

public final class RouterDependencies implements InputPasswordContract.PresenterDependencies {

	public final CreateAccountInteractor interactor;

	public final Scope scope;

	public RouterDependencies(CreateAccountInteractor createAccountInteractor, Scope scope) {
		this.interactor = createAccountInteractor;
		this.scope = scope;
	}

	@Override
	public io.reactivex.ObservableSource<InputPasswordContract.UiEvent> events() {
		return this.interactor.viewModelRelay;
	}

	@Override
	public io.reactivex.functions.Consumer<InputPasswordContract.OutputEvent> outputs() {
		CreateAccountInteractor createAccountInteractor = this.interactor;
		Objects.requireNonNull(createAccountInteractor);
		// Each call builds a new consumer. The requireNonNull above fails at once with a
		// NullPointerException if the interactor is null.
		return new FlowEventConsumer(createAccountInteractor, 3);
	}

	@Override
	public Scope getScope() {
		Scope scope = this.scope;
		Intrinsics.checkNotNullExpressionValue(scope, "scope");
		return scope;
	}
}
