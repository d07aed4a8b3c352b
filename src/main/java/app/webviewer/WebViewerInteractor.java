package app.webviewer;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.core.BuildParams;
import app.core.Consumer;
import app.core.InputStream2;
import app.core.LifecycleHelper;
import app.core.LifecycleScope;
import app.core.RibInteractor;
import app.core.RibView;
import com.privovik.squire.ribs.utility.web_viewer.WebViewerParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Renders the title and URL from the build params and forwards view events to the parent output
 * while the view is started.
 */
public final class WebViewerInteractor extends RibInteractor<WebViewerContract, WebViewerParams> {
  public final BuildParams<WebViewerParams> buildParams;
  public final InputStream2<Object> input;
  public final Consumer<WebViewerOutput> output;

  public WebViewerInteractor(
      BuildParams<WebViewerParams> buildParams,
      InputStream2<Object> input,
      Consumer<WebViewerOutput> output) {
    // Kotlin null checks on the arguments run after the super call.
    super(buildParams, null);
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    Intrinsics.checkNotNullParameter(input, "input");
    Intrinsics.checkNotNullParameter(output, "output");
    this.buildParams = buildParams;
    this.input = input;
    this.output = output;
  }

  @Override
  public void bindLifecycle(Lifecycle ribLifecycle, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
    // Nothing needs binding for the create-to-destroy span; the no-op keeps the lifecycle hook in
    // place.
    LifecycleHelper.createDestroy(ribLifecycle, NoOpCreateDestroy.instance);
  }

  @Override
  public void bindView(RibView view, Lifecycle viewLifecycle) {
    WebViewerContract rawView = (WebViewerContract) view;
    Intrinsics.checkNotNullParameter(rawView, "view");
    Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
    WebViewerContract view2 = rawView;
    // params must be non-null; its title and url are rendered once for each bind of the view.
    WebViewerParams params = buildParams.params;
    WebViewerContract.ViewModel viewModel = new WebViewerContract.ViewModel(
        params.title, params.url);
    view2.render(viewModel);
    // Event forwarding is bound only between start and stop, so clicks while stopped reach no
    // output.
    LifecycleHelper.startStop(viewLifecycle, new StartStopAction(rawView, this));
  }

  /**
   * Empty create and destroy block; a single shared instance is used.
   */
  public static final class NoOpCreateDestroy extends Lambda implements Function1 {
    public static final NoOpCreateDestroy instance = new NoOpCreateDestroy();

    public NoOpCreateDestroy() {
      super(1);
    }

    @Override
    public Object invoke(Object object) {
      LifecycleScope $this$createDestroy = (LifecycleScope) object;
      Intrinsics.checkNotNullParameter($this$createDestroy, "$this$createDestroy");
      return Unit.INSTANCE;
    }
  }
}
