/*
 * Interactor for the web viewer node. It keeps the build params, whose payload carries the page
 * title and URL, plus the input stream and the output consumer. When the view is created it pushes
 * the title and URL into the view once, then registers StartStopAction so view actions reach the
 * output only while the view lifecycle is started. onAttach registers a create/destroy binding
 * block that binds nothing.
 */
package app.webviewer;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.badoo.ribs.core.builder.BuildParams;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableSource;
import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import com.badoo.mvicore.binder.Binder;
import com.badoo.ribs.core.Interactor;
import app.view.RibView;
import com.privovik.squire.ribs.utility.web_viewer.WebViewerParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewerInteractor extends Interactor<ScreenContract> {
  public final BuildParams<WebViewerParams> buildParams;
  public final ObservableSource<Object> input;
  public final Consumer<WebViewerOutput> output;

  public WebViewerInteractor(
      BuildParams<WebViewerParams> buildParams,
      ObservableSource<Object> input,
      Consumer<WebViewerOutput> output) {
    super(buildParams, null);
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    Intrinsics.checkNotNullParameter(input, "input");
    Intrinsics.checkNotNullParameter(output, "output");
    this.buildParams = buildParams;
    this.input = input;
    this.output = output;
  }

  @Override
  public void onAttach(Lifecycle ribLifecycle, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
    // The registered block binds nothing, so attaching adds no connections.
    LifecycleExtensionsKt.createDestroy(ribLifecycle, NoOpCreateDestroy.instance);
  }

  @Override
  public void onViewCreated(ScreenContract view, Lifecycle viewLifecycle) {
    ScreenContract rawView = view;
    Intrinsics.checkNotNullParameter(rawView, "view");
    Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
    ScreenContract view2 = rawView;
    // The payload must be non-null; reading its title and URL would otherwise throw a
    // NullPointerException.
    WebViewerParams params = buildParams.payload;
    ScreenContract.ViewModel viewModel = new ScreenContract.ViewModel(
        params.title, params.url);
    try {
        view2.accept(viewModel);
    } catch (Exception e) {
        // Exceptions.propagate rethrows runtime exceptions and errors unchanged and wraps checked
        // exceptions in a RuntimeException.
        throw io.reactivex.exceptions.Exceptions.propagate(e);
    }
    // Registered after the first view model is delivered, so the view already shows its content
    // before any of its actions are forwarded.
    LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopAction(rawView, this));
  }

  public static final class NoOpCreateDestroy extends Lambda implements Function1 {
    public static final NoOpCreateDestroy instance = new NoOpCreateDestroy();

    public NoOpCreateDestroy() {
      super(1);
    }

    @Override
    public Object invoke(Object object) {
      Binder $this$createDestroy = (Binder) object;
      Intrinsics.checkNotNullParameter($this$createDestroy, "$this$createDestroy");
      return Unit.INSTANCE;
    }
  }
}
