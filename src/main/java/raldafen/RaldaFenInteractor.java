/*
 * Connects the store to the outside world and to the view. When the RIB attaches,
 * CreateDestroyAction wires the store's state stream to the output consumer and the dependency's
 * input into the store. When a view is bound, StartStopAction wires store and view to each other
 * while the view is started. The same store is also handed to the Interactor superclass.
 */
package raldafen;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.raldafen.RaldaFenStore;

import com.badoo.mvicore.binder.Binder;

import com.badoo.mvicore.binder.ConnectionKt;

import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenBuildParams;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.ribs.core.Interactor;

import com.badoo.ribs.core.builder.BuildParams;

import app.view.RibView;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import state.EmptyInputMapper;
import state.NewsToStateMapper;

import io.reactivex.ObservableSource;

public final class RaldaFenInteractor extends Interactor {
  public final ObservableSource<RaldaFenBase> input;
  
  public final Consumer<RaldaFenOutcome> output;
  
  public final RaldaFenStore feature;
  
  public RaldaFenInteractor(BuildParams<RaldaFenBuildParams> buildParams,
  ObservableSource<RaldaFenBase> input, Consumer<RaldaFenOutcome> output,
  RaldaFenStore feature) {
    super(buildParams, feature);
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    Intrinsics.checkNotNullParameter(input, "input");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(feature, "feature");
    this.input = input;
    this.output = output;
    this.feature = feature;
  }
  
  /**
   * Run by createDestroy with the Binder for the RIB lifecycle, so both connections exist from
   * create until destroy.
   */
  public class CreateDestroyAction extends Lambda implements Function1 {
    
    @Override
    public Object invoke(Object lifecyclescope) {
      Binder $this$createDestroy = (Binder)lifecyclescope;
      Intrinsics.checkNotNullParameter($this$createDestroy, "$this$createDestroy");
      // State values pass through NewsToStateMapper before reaching output; input values pass
      // through EmptyInputMapper before reaching the store.
      $this$createDestroy.bindConnection(ConnectionKt.connect(
        new Pair<>(RaldaFenInteractor.this.feature
          .stateSource, RaldaFenInteractor.this.output),
        NewsToStateMapper.INSTANCE));
      $this$createDestroy.bindConnection(ConnectionKt.connect(
        new Pair<>(RaldaFenInteractor.this.input,
          RaldaFenInteractor.this.feature),
        EmptyInputMapper.INSTANCE));
      return Unit.INSTANCE;
    }
    
    public CreateDestroyAction() {
      // Arity 1: the lambda's single argument is the Binder.
      super(1);
    }
  }
  
  @Override
  public void onAttach(Lifecycle ribLifecycle, Bundle savedState) {
    Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
    LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyAction());
  }
  
  @Override
  public void bindView(RibView view, Lifecycle viewLifecycle) {
    // The cast fails for any RibView that is not a RaldaFenView, before the null check runs.
    RaldaFenView raldafenView = (RaldaFenView)view;
    Intrinsics.checkNotNullParameter(raldafenView, "view");
    Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
    LifecycleExtensionsKt.startStop(viewLifecycle,
      new StartStopAction(this, raldafenView));
  }
}
