package app.webviewer;

import app.core.BuildParams;
import app.core.Feature2;
import app.core.OptionalValue;
import app.core.RibBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the web viewer from its dependency's input and output streams.
 */
public final class WebViewerBuilder extends RibBuilder {
  public final WebViewerDependency dependency;

  public WebViewerBuilder(WebViewerDependency dependency) {
    super(new Feature2() {
    });
    Intrinsics.checkNotNullParameter(dependency, "dependency");
    this.dependency = dependency;
  }

  @Override
  public OptionalValue build(BuildParams buildParams) {
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    // The factory is built with defaults and invoked with null to obtain the view inflater.
    WebViewerViewFactory customisation = new WebViewerViewFactory();
    WebViewerDependency dependencies = dependency;
    // Each build asks the dependency for input and output again, so those objects decide whether
    // builds share streams.
    WebViewerInteractor interactor = new WebViewerInteractor(
        buildParams,
        dependencies.input(),
        dependencies.output());
    return new WebViewerRib(
        buildParams,
        (Function1) customisation.viewFactory.invoke(null),
        interactor);
  }
}
