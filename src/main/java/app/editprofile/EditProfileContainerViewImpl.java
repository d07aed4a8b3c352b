/*
 * Android implementation of the container view built on the inflated binding. The constructor
 * wires the close, minimize and action click listeners and builds an overlay controller over the
 * card and its background. It hides the card and schedules a one-time fade-in before the next
 * draw. accept renders each ViewModel by toggling the step containers and their controls.
 * getChildContainer places first-step and second-step child nodes into their own containers. User
 * wishes leave through actionRelay, which subscribe exposes.
 */
package app.editprofile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.view.OneShotPreDrawListener;
import app.environment.ClickHandler;
import app.listeners.ActionClickDispatcher;
import app.listeners.ClickDispatcher;

import app.ui.scroll.ScrollStateCallbacks;
import app.ui.scroll.ViewController;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.CloseButton;

import profilesteps.FirstStepNode;
import profilesteps.SecondStepNode;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import com.jakewharton.rxrelay2.PublishRelay;

import com.badoo.ribs.core.Node;

import tutorial.TutorialStepsStore;

import ui.bindings2.EditProfileContainerBinding;

public final class EditProfileContainerViewImpl implements EditProfileContainerView, ObservableSource<TutorialStepsStore.Wish>, ScrollStateCallbacks {

  /**
   * Drives showing and hiding of the overlay card over the background; its dismiss callback emits
   * a NoOp wish into actionRelay.
   */
  public final ViewController overlayController;

  public final ViewGroup rootView;

  public final EditProfileContainerBinding binding;

  /**
   * The single source for subscribe, so every wish from this view, including the dismiss NoOp,
   * passes through this relay.
   */
  public final PublishRelay<TutorialStepsStore.Wish> actionRelay;

  public EditProfileContainerViewImpl(
      final EditProfileContainerBinding binding,
      final PublishRelay relay,
      final int mask
  ) {
    // bit 2 of the mask asks for a fresh relay instead of the given one
    final PublishRelay actionRelay = (mask & 2) != 0 ? PublishRelay.create() : relay;
    this.binding = binding;
    this.actionRelay = actionRelay;
    final CardView overlayCard = this.binding.overlayCard;
    final FrameLayout background = this.binding.background;
    this.overlayController = new ViewController(overlayCard, background, null,
        new DismissEventEmitter(this.actionRelay), 4, null
    );
    this.rootView = this.binding.rootView;
    this.binding.closeButton.setOnClickListener(new ClickHandler(this, 10));
    this.binding.minimize.setOnClickListener(new ActionClickDispatcher(this, 7));
    this.binding.actionButton.setOnClickListener(new ClickDispatcher(this, 8));
    // The card starts invisible so it is not drawn before the fade; the one-shot pre-draw listener
    // runs once before the next draw and then runs OverlayShowRunnable to fade it in.
    this.binding.overlayCard.setVisibility(View.INVISIBLE);
    final CardView card = binding.overlayCard;
    OneShotPreDrawListener.add(card, new OverlayShowRunnable(card, binding));
  }

  @Override
  public void accept(EditProfileContainerView.ViewModel o) {
    // For firstStepVisible true and secondStepVisible false, the first container and the close
    // button are shown, while the second container, the minimize icon and the divider are hidden.
    EditProfileContainerView.ViewModel viewModel = (EditProfileContainerView.ViewModel) o;

    EditProfileContainerBinding current = binding;
    FrameLayout firstStepContainer = current.firstStepContainer;
    View firstStepView = firstStepContainer;
    ViewExtensionsKt.setVisible(firstStepView, viewModel.firstStepVisible);

    FrameLayout secondStepContainer = current.secondStepContainer;
    View secondStepView = secondStepContainer;
    ViewExtensionsKt.setVisible(secondStepView, viewModel.secondStepVisible);

    View view = current.divider;
    // The divider separates the two steps, so it is visible only when both are visible at the same
    // time.
    boolean isVisible = viewModel.firstStepVisible && viewModel.secondStepVisible;
    ViewExtensionsKt.setVisible(view, isVisible);

    CloseButton closeButton = current.closeButton;
    ViewExtensionsKt.setVisible(closeButton, viewModel.firstStepVisible);

    AppCompatImageView appCompatImageView = current.minimize;
    ViewExtensionsKt.setVisible(appCompatImageView, viewModel.secondStepVisible);
    // Enabled state and label are reapplied on every render, so a model with saveButtonEnabled
    // false disables the button even if an earlier model enabled it.
    current.actionButton.setEnabled(viewModel.saveButtonEnabled);
    current.actionButton.setText(viewModel.actionText.buildText(current.actionButton.getContext()));

  }

  public ViewGroup getRootView() {
    return this.rootView;
  }

  @Override
  public ViewGroup getContainer() {
    return getRootView();
  }

  @Override
  public ViewGroup getChildContainer(final Node<?> child) {
    // FirstStepNode children go into the first container and SecondStepNode children into the
    // second; any other child falls back to the root view.
    if (child instanceof FirstStepNode) {
      final FrameLayout firstStepContainer = this.binding.firstStepContainer;
      return firstStepContainer;
    }
    if (child instanceof SecondStepNode) {
      final FrameLayout secondStepContainer = this.binding.secondStepContainer;
      return secondStepContainer;
    }
    return this.getRootView();
  }

  @Override
  public void onShow() {
    this.overlayController.onShow();
  }

  @Override
  public void onHide() {
    this.overlayController.onHide();
  }

  @Override
  public void subscribe(final Observer<? super TutorialStepsStore.Wish> observer) {
    // PublishRelay delivers only to current subscribers, so an observer receives only wishes
    // emitted after it subscribed.
    this.actionRelay.subscribe(observer);
  }

  public final static class ViewFactoryImpl implements ViewFactory {

    @Override
    public kotlin.jvm.functions.Function1<? super ViewGroup, ? extends EditProfileContainerView> invoke(Void object) {
      Void params = (Void) object;
      return ContainerViewCreator.INSTANCE;
    }
  }
}
