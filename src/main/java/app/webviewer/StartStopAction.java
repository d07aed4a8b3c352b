/*
 * Binds the web viewer's view actions to the interactor's output inside a startStop block, so the
 * connection exists only while the view lifecycle is between started and stopped.
 */
package app.webviewer;

import com.badoo.mvicore.binder.ConnectionKt;
import com.badoo.mvicore.binder.Binder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopAction extends Lambda implements Function1 {
  public final ScreenContract $rawView;
  public final WebViewerInteractor this$0;

  public StartStopAction(ScreenContract $rawView, WebViewerInteractor $interactor) {
    super(1);
    this.$rawView = $rawView;
    this.this$0 = $interactor;
  }

  @Override
  public Object invoke(Object object) {
    Binder $this$startStop = (Binder) object;
    Intrinsics.checkNotNullParameter($this$startStop, "$this$startStop");
    // ViewEventFilter maps each action from the view to an output before it reaches the consumer.
    $this$startStop.bind(
        ConnectionKt.using(
            new Pair<>(
                $rawView, this$0.output),
            ViewEventFilter.instance));
    return Unit.INSTANCE;
  }
}
