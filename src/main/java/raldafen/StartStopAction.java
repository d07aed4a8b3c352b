/*
 * Wires the store and a view together while the view's lifecycle is started; startStop runs it
 * with that lifecycle's Binder.
 */
package raldafen;

import com.badoo.mvicore.binder.Binder;

import com.badoo.mvicore.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import state.SignInStateMapper;

public final class StartStopAction extends Lambda implements Function1 {

  public final RaldaFenInteractor interactor;
  public final RaldaFenView view;

  public StartStopAction(RaldaFenInteractor interactor, RaldaFenView view) {
    super(1);
    this.interactor = interactor;
    this.view = view;
  }

  @Override
  public Object invoke(Object lifecyclescope) {
    Binder $this$startStop = (Binder) lifecyclescope;
    Intrinsics.checkNotNullParameter($this$startStop, "$this$startStop");
    // Store output reaches the view through SignInStateMapper, while the view's wishes go straight
    // into the store via bindPair with no mapper.
    $this$startStop.bindConnection(
      ConnectionKt.connect(new Pair<>(interactor.feature, view),
        SignInStateMapper.INSTANCE));
    $this$startStop.bindPair(new Pair<>(view, interactor.feature));
    return Unit.INSTANCE;
  }
}
