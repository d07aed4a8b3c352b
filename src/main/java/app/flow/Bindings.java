/*
 * Connects the password-input screen to the form view model. events merges the text state with
 * filtered screen actions into UI events, outputs returns a consumer tied to the view model, and
 * getScope exposes the view model's Toothpick scope. The state relay is created by the form view
 * model and shared with this object.
 */
package app.flow;

import store.ResultMapper;
import app.auth2.AuthFunctions;
import app.input.InputMappers;
import app.lookup.EventConsumer;
import app.signup.password.InputPasswordContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;

import toothpick.Scope;

public final class Bindings implements InputPasswordContract.PresenterDependencies {

  public final BehaviorRelay<String> stateRelay;

  public final FormViewModel formViewModel;


  public Bindings(
    BehaviorRelay<String> stateRelay, FormViewModel formViewModel) {
    this.stateRelay = stateRelay;
    this.formViewModel = formViewModel;
  }

  @Override public ObservableSource<InputPasswordContract.UiEvent> events() {

    // Each string on the relay is mapped through zipState. A BehaviorRelay replays its latest
    // value, so a new subscriber gets the current text immediately.
    ObservableMap input1 =
      new ObservableMap<>(stateRelay, InputMappers.zipState);

    // Actions that fail signedInFilter are dropped before the mapper runs. Only the ones that pass
    // become UI events.
    ObservableMap input2 =
      new ObservableMap<>(
        new ObservableFilter(
          formViewModel.stateSubject,
          AuthFunctions.signedInFilter),
          ResultMapper.resultDialogMapper
      );

    // merges the text input with the filtered screen actions
    return Observable.merge(input1, input2);

  }

  @Override public Consumer<InputPasswordContract.OutputEvent> outputs() {
    // Each call returns a new consumer, but each one wraps the same view model.
    return new EventConsumer(formViewModel, 8);
  }

  @Override public Scope getScope() {
    return formViewModel.scope;
  }

}
