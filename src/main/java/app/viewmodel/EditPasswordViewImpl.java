/*
 * Concrete edit-password view over a LabeledInputRowBinding. PasswordChangedListener turns text
 * typed into the input into UpdatePassword wishes and pushes them into the events relay. subscribe
 * exposes that relay to observers. Incoming view models dim the title and input and switch input
 * enabling according to isActive. Child nodes go into the same root container as the view itself.
 */
package app.viewmodel;

import android.view.ViewGroup;

import app.password.ChangePasswordStore;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.inputs.LabeledInput;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Node;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observer;

import ui.bindings2.LabeledInputRowBinding;

public final class EditPasswordViewImpl implements EditPasswordView {
  public final LabeledInputRowBinding binding;
  public final ViewGroup root;
  public final PublishRelay<ChangePasswordStore.Wish> events;

  public EditPasswordViewImpl(LabeledInputRowBinding binding, PublishRelay<ChangePasswordStore.Wish> eventRelay, int defaultsMask) {
    this.binding = binding;
    // Bit 2 of the mask asks for a new relay; otherwise the relay argument is used.
    this.events = (defaultsMask & 2) != 0 ? PublishRelay.<ChangePasswordStore.Wish>create() : eventRelay;
    this.root = binding.rootView;
    // Registered after events is assigned, so a text callback never finds the relay field unset.
    binding.input.observeText(new PasswordChangedListener(this));
  }

  @Override
  public ViewGroup getChildContainer(Node<?> child) {
    Intrinsics.checkNotNullParameter(child, "child");
    // Children are not given a separate container; they share the view's root.
    return getContainer();
  }

  @Override
  public ViewGroup getContainer() {
    return this.root;
  }

  @Override
  public void accept(EditPasswordViewModel editPasswordViewModel) {
    Intrinsics.checkNotNullParameter(editPasswordViewModel, "vm");
    LabeledInputRowBinding binding2 = this.binding;
    MaterialTextView materialTextView = binding2.title;
    Intrinsics.checkNotNullExpressionValue(materialTextView, "editPasswordTitle");
    // The same isActive flag drives dimming of both widgets and, below, whether the input accepts
    // typing.
    ViewExtensionsKt.setDimmed(materialTextView, editPasswordViewModel.isActive);
    LabeledInput labeledInput = binding2.input;
    Intrinsics.checkNotNullExpressionValue(labeledInput, "passwordInput");
    ViewExtensionsKt.setDimmed(labeledInput, editPasswordViewModel.isActive);
    binding2.input.setInputEnabled(editPasswordViewModel.isActive);
  }

  @Override
  public void subscribe(Observer<? super ChangePasswordStore.Wish> p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    events.subscribe(p0);
  }

  public static final class Factory implements EditPasswordView.ViewFactory {
    @Override
    public Object invoke(Object o) {
      return EditPasswordViewInflater.INSTANCE;
    }
  }
}
