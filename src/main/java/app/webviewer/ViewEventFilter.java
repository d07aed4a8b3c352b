/*
 * Maps a Dismiss action to the Closed output.
 */
package app.webviewer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
* Simple view event to parent interactor output mapping.
*/
public final class ViewEventFilter extends Lambda implements Function1 {
  public static final ViewEventFilter instance = new ViewEventFilter();

  public ViewEventFilter() {
    super(1);
  }

  @Override
  public Object invoke(Object object) {
    ScreenContract.Action event = (ScreenContract.Action) object;
    Intrinsics.checkNotNullParameter(event, "event");
    if (event instanceof ScreenContract.Action.Dismiss) {
      return WebViewerOutput.Closed.INSTANCE;
    }
    // Any other action subtype throws, so a new action type needs its own branch here before it is
    // sent through this mapping.
    throw new NoWhenBranchMatchedException();
  }
}
