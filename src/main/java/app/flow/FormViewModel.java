/*
 * Builds a two-step password save screen and serves its texts, builders and streams through
 * SaveScreen. Actions on stateSubject reach two paths: a filtered, mapped stream feeds the
 * edit-password builder, and Bindings feeds another filtered stream to the input-password builder.
 * The edit builder's output consumer writes into a local BehaviorRelay, which Bindings then reads
 * as text state. The later override methods only alias the getters.
 */
package app.flow;

import app.appointment.details.ActionConsumer;
import app.booking.store.EventConsumer;
import app.flows.mappers.FlowResultMapper;
import com.badoo.ribs.core.builder.SimpleBuilder;
import app.signup.password.InputPasswordBuilder;
import app.viewmodel.ActivationEvent;
import app.viewmodel.CredentialEvent;
import app.viewmodel.EditPasswordBuilder;
import app.viewmodel.EditPasswordDependencies;

import io.reactivex.ObservableSource;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Text;

import debugpanel.callbacks.CrashReportCallbacks;

import io.reactivex.functions.Consumer;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;

import tutorial.TutorialStepsStore;

import toothpick.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class FormViewModel implements SaveScreen {

  public final Scope scope;

  /**
   * A PublishRelay does not replay, so subscribers see only the actions emitted after they
   * subscribe.
   */
  public final PublishRelay<TutorialStepsStore.Action> stateSubject;
  public final PublishRelay<SaveScreen.SaveAction> eventSubject;

  public final EditPasswordBuilder stateStore;
  public final InputPasswordBuilder actionStore;


  public FormViewModel(Scope scope) {
    Intrinsics.checkNotNullParameter(scope, "scope");
    this.scope = scope;

    // Both relays are created before the dependency objects and builders, because those read them.
    stateSubject = PublishRelay.create();
    eventSubject = PublishRelay.create();


    // This relay is kept only by the output consumer and by Bindings, not by a field, so nothing
    // else can reach it.
    BehaviorRelay<String> stateRelay = BehaviorRelay.create();

    EditPasswordDependencies stateDependencies = new EditPasswordDependencies() {


      @Override public Consumer<CredentialEvent> getOutput() {
        return new EventConsumer(stateRelay, 12);
      }

      // Each call returns a new filtered and mapped view. Every subscription to it subscribes to
      // stateSubject separately.
      @Override public ObservableSource<ActivationEvent> getInput() {
        return new ObservableMap<>(
          new ObservableFilter(
            stateSubject,
            CrashReportCallbacks.reportFilter),
            FlowResultMapper.routeState
        );
      }


    };

    // this is passed out before the builders are assigned. That works because stateSubject and
    // scope are already set, and Bindings reads them only when its methods are called.
    final Bindings bindings = new Bindings(stateRelay, this);

    stateStore =  new EditPasswordBuilder(stateDependencies);
    actionStore =  new InputPasswordBuilder(bindings, true);

  }



  @Override public Text getTitle() {
    return new Text.ResText(R.string.button_continue, null, 2, null);
  }

  @Override public Text getSubtitle() {
    return new Text.ResText(R.string.action_save, null, 2, null);
  }



  @Override public SimpleBuilder getToolbarAction() {
    return stateStore;
  }

  @Override public SimpleBuilder getButtonAction() {
    return actionStore;
  }

  @Override public Consumer<TutorialStepsStore.Action> getEvents() {
    return new ActionConsumer(this, 6);
  }

  @Override public ObservableSource<SaveScreen.SaveAction> getStates() {
    return eventSubject;
  }

  /**
   * These aliases forward to the getters. Changing a getter changes what both of its names return.
   */
  @Override public Text storeState() {
    return getTitle();
  }

  @Override public Text storeEvents() {
    return getSubtitle();
  }

  @Override public SimpleBuilder firstStepConnector() {
    return getToolbarAction();
  }

  @Override public SimpleBuilder secondStepConnector() {
    return getButtonAction();
  }

  @Override public Consumer<TutorialStepsStore.Action> events() {
    return getEvents();
  }

  @Override public ObservableSource<SaveScreen.SaveAction> states() {
    return getStates();
  }
}
