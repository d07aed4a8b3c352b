/*
 * Builds a web viewer node: each build call creates a fresh ScreenConfig and a fresh interactor
 * fed by the dependency's input and output, then joins them in a WebViewerRib.
 */
package app.webviewer;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.Rib;
import com.badoo.ribs.core.Node;
import com.badoo.ribs.core.builder.Builder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewerBuilder extends Builder {
  public final WebViewerDependency dependency;

  public WebViewerBuilder(WebViewerDependency dependency) {
    super(new Rib() {
    });
    Intrinsics.checkNotNullParameter(dependency, "dependency");
    this.dependency = dependency;
  }

  @Override
  public Node build(BuildParams buildParams) {
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    ScreenConfig customisation = new ScreenConfig();
    WebViewerDependency dependencies = dependency;
    WebViewerInteractor interactor = new WebViewerInteractor(
        buildParams,
        dependencies.input(),
        dependencies.output());
    // The config's view factory is invoked with null, and its result is cast to the Function1 that
    // the node uses to inflate its view.
    return new WebViewerRib(
        buildParams,
        (Function1) customisation.viewFactory.invoke(null),
        interactor);
  }
}
