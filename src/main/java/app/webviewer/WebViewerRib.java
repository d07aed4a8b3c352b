/*
 * A node with a view of type ScreenContract: it passes the build params, the view inflater and the
 * web viewer interactor to Node and adds no behaviour of its own. The null checks run only after
 * the super constructor has already received the arguments.
 */
package app.webviewer;

import android.view.ViewGroup;

import com.privovik.squire.ribs.utility.web_viewer.WebViewerParams;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.Node;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewerRib extends Node<ScreenContract> {
  public WebViewerRib(
      BuildParams<WebViewerParams> buildParams,
      Function1<? super ViewGroup, ? extends ScreenContract> inflater,
      WebViewerInteractor interactor) {
    super(buildParams, inflater, null, interactor, null, 16, null);
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    Intrinsics.checkNotNullParameter(interactor, "interactor");
  }
}
