/*
 * Sets up the two view-side bindings for one span from start to stop: store state to the view
 * through the UI mapper, and view events into the store.
 */
package location.search;

import com.badoo.mvicore.binder.Binder;
import com.badoo.mvicore.binder.ConnectionKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopHandler extends Lambda<Object> implements Function1<Binder, Object> {

  public final LocationSearchInteractor interactor;
  public final LocationSearchView view;

  public StartStopHandler(LocationSearchInteractor interactor, LocationSearchView view) {
    super(1);
    this.interactor = interactor;
    this.view = view;
  }

  @Override public Object invoke(Binder lifecycleScope) {
    Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");

    // Each state on uiRelay is mapped by stateToUiModel and passed to the view's accept.
    lifecycleScope.bind(ConnectionKt.using(new Pair<>(interactor.uiRelay, view),
        interactor.stateToUiModel));

    // Messages the view publishes, such as selections from ItemClickHandler, go straight into the
    // store's message sink.
    lifecycleScope.bindPair(new Pair<>(view, interactor.runtime.messageSink));
    return Unit.INSTANCE;
  }
}
