/*
 * Connects the change-password store to the node's outside streams and to its view. When the node
 * attaches, bindings scoped from create to destroy route store news through NewsActionMapper to
 * the output consumer. They also route input events through ChooseEventMapper into the store. When
 * the view is created, ViewAttachAction adds bindings scoped from start to stop between the store
 * and the view.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.password.ChangePasswordStore;

import com.badoo.mvicore.binder.ConnectionKt;

import com.badoo.mvicore.binder.Binder;

import com.badoo.ribs.core.builder.BuildParams;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import com.badoo.ribs.core.Interactor;

import state.mapping.ChooseEventMapper;
import state.mapping.NewsActionMapper;

import app.view.RibView;

import io.reactivex.ObservableSource;

public final class EditPasswordInteractor extends Interactor {
  public final ObservableSource<ActivationEvent> input;
  public final ChangePasswordStore feature;
  public final Consumer<CredentialEvent> output;

  /**
   * The store goes both to the Interactor base and into feature, so the base and every binding act
   * on one store instance.
   */
  public EditPasswordInteractor(BuildParams buildParams, ObservableSource<ActivationEvent> inputStream2, Consumer<CredentialEvent> consumer, ChangePasswordStore changePasswordStore) {
    super(buildParams, changePasswordStore);
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    Intrinsics.checkNotNullParameter(inputStream2, "input");
    Intrinsics.checkNotNullParameter(consumer, "output");
    Intrinsics.checkNotNullParameter(changePasswordStore, "feature");
    this.input = inputStream2;
    this.output = consumer;
    this.feature = changePasswordStore;
  }

  public void activate(Lifecycle ribLifecycle, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
    // createDestroy keeps these bindings alive from the rib's create to its destroy, independent
    // of whether a view exists.
    LifecycleExtensionsKt.createDestroy(ribLifecycle, new ActivateBindings());
  }

  public void attachView(RibView view, Lifecycle viewLifecycle) {
    // The cast happens before the null check, so a view that is not an EditPasswordView fails with
    // ClassCastException.
    EditPasswordView editPasswordView = (EditPasswordView) view;
    Intrinsics.checkNotNullParameter(editPasswordView, "view");
    Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
    // startStop limits the view bindings to the period between the view lifecycle's start and
    // stop, so the store stops driving a stopped view.
    LifecycleExtensionsKt.startStop(viewLifecycle, new ViewAttachAction(this, editPasswordView));
  }

  @Override
  public void onAttach(Lifecycle ribLifecycle, Bundle savedInstanceState) {
    activate(ribLifecycle, savedInstanceState);
  }

  @Override
  public void onViewCreated(RibView view, Lifecycle viewLifecycle) {
    attachView(view, viewLifecycle);
  }

  /**
   * Binding block run inside the create-to-destroy Binder: the first connection sends store news
   * outward, and the second feeds input events into the store.
   */
  public final class ActivateBindings extends Lambda implements Function1 {
    public ActivateBindings() {
      super(1);
    }

    @Override
    public Object invoke(Object obj) {
      Binder lifecycleScope = (Binder) obj;
      Intrinsics.checkNotNullParameter(lifecycleScope, "$this$createDestroy");
      lifecycleScope.bind(ConnectionKt.using(new Pair<>(EditPasswordInteractor.this.feature.getNews(), EditPasswordInteractor.this.output), NewsActionMapper.INSTANCE));
      lifecycleScope.bind(ConnectionKt.using(new Pair<>(EditPasswordInteractor.this.input, EditPasswordInteractor.this.feature), ChooseEventMapper.INSTANCE));
      return Unit.INSTANCE;
    }
  }
}
