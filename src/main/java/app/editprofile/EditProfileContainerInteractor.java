/*
 * Connects the container's store to the parent flow and the save-screen connector, and drives the
 * overlay view. onAttach binds four streams for the rib's create-to-destroy span: store news to
 * the parent's output and to the connector, connector states to flowRelay, and parent input to the
 * store. onViewCreated stores the view, shows it, and hands start-to-stop view bindings to
 * StartStopHandler. Back presses hide the view through its overlay controller and are always
 * consumed.
 */
package app.editprofile;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import actions.ActionHandler;
import actions.FeatureEventConsumer;

import app.flow.SaveScreen;
import app.main.BooleanSource;
import app.ui.scroll.ScrollStateCallbacks;

import com.badoo.mvicore.binder.ConnectionKt;
import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import com.badoo.mvicore.binder.Binder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.Interactor;
import app.view.RibView;

import tutorial.TutorialStepsStore;

import ui.mapping.IgnoreEventMapper;
import ui.mapping.NewsToActionMapper;

public final class EditProfileContainerInteractor extends Interactor {

  public final ObservableSource<ProfileFlow.Input> input;

  public final Consumer<ProfileFlow.Output> output;

  public final SaveScreen flowConnector;

  public final TutorialStepsStore feature;

  public final BooleanSource keyboardUpdatesProvider;

  public EditProfileContainerInteractor(
      final BuildParams<EditProfileContainerBuilder.Payload> buildParams,
      final ObservableSource<ProfileFlow.Input> input,
      final Consumer<ProfileFlow.Output> output,
      final SaveScreen flowConnector,
      final TutorialStepsStore feature,
      final BooleanSource keyboardUpdatesProvider
  ) {
    super(buildParams, feature);
    this.input = input;
    this.output = output;
    this.flowConnector = flowConnector;
    this.feature = feature;
    this.keyboardUpdatesProvider = keyboardUpdatesProvider;
    // actionRelay receives the view's wishes, bound in StartStopHandler, and flowRelay receives
    // the connector's states, bound in onAttach; both are built around this interactor.
    this.actionRelay = new ActionHandler(this, 15);
    this.flowRelay = new FeatureEventConsumer(this, 6);
  }

  /**
   * Null until onViewCreated runs and again after that view's ON_DESTROY, so every use must check
   * for null first.
   */
  public ScrollStateCallbacks view;

  public final Consumer<TutorialStepsStore.Wish> actionRelay;

  public final Consumer<SaveScreen.SaveAction> flowRelay;

  @Override
  public boolean handleBackPress() {
    final ScrollStateCallbacks editProfileContainerView = this.view;
    if (editProfileContainerView != null) {
      editProfileContainerView.onHide();
    }
    return true;
  }

  @Override
  public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
    // createDestroy keeps the four bindings below alive from the rib lifecycle's ON_CREATE to its
    // ON_DESTROY, independent of whether a view exists.
    LifecycleExtensionsKt.createDestroy(ribLifecycle, new Function1<Binder, Unit>() {

      @Override
      public Unit invoke(Binder lifecycleScope) {
        Binder scope = lifecycleScope;
        // Store news is mapped by NewsToActionMapper into outputs for the parent flow.
        scope.bind(ConnectionKt.using(
            new Pair<>(EditProfileContainerInteractor.this.feature.getNews(), EditProfileContainerInteractor.this.output),
            NewsToActionMapper.instance
            )
        );
        // The same news also goes unmapped to the connector's events consumer, so each news item
        // reaches both the parent output and the connector.
        scope.bind(
            new Pair<>(
                EditProfileContainerInteractor.this.feature.getNews(),
                EditProfileContainerInteractor.this.flowConnector.events()
            )
        );
        // Connector states flow into flowRelay, closing the loop between the save-screen connector
        // and this interactor.
        scope.bind(
            new Pair<>(
                EditProfileContainerInteractor.this.flowConnector.states(),
                EditProfileContainerInteractor.this.flowRelay
            )
        );
        // Parent input is turned into store wishes through IgnoreEventMapper before it reaches the
        // store.
        scope.bind(ConnectionKt.using(
            new Pair<>(EditProfileContainerInteractor.this.input, EditProfileContainerInteractor.this.feature),
            IgnoreEventMapper.instance
            )
        );
        return Unit.INSTANCE;
      }
    }
    );
  }

  @Override
  public void onViewCreated(final RibView ribView, final Lifecycle viewLifecycle) {
    final EditProfileContainerView view = (EditProfileContainerView) ribView;
    this.view = view;
    viewLifecycle.addObserver(new LifecycleEventObserver() {
      @Override
      public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The identity check keeps the destruction of an older view from clearing a newer view
        // that replaced it.
        if (event == Lifecycle.Event.ON_DESTROY && EditProfileContainerInteractor.this.view == view) {
          EditProfileContainerInteractor.this.view = null;
        }
      }
    });
    // The view is shown before the start-to-stop bindings are registered, so the overlay appears
    // without waiting for the first state to be rendered.
    view.onShow();
    LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopHandler(this, view));
  }
}
