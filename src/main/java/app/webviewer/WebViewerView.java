/*
 * Concrete web viewer view over a WebViewerBinding. The constructor wires the close button to an
 * ActionClickDispatcher, makes the web view's background transparent, enables viewport fitting and
 * pinch zoom without on-screen controls, and on API 29 and later matches the web view's force-dark
 * setting to the system night mode. accept shows each view model by setting the title and loading
 * the URL. Observers subscribing here receive actions through the events relay, and the root view
 * serves as the container for the node and for every child.
 */
package app.webviewer;

import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import io.reactivex.functions.Consumer;
import io.reactivex.Observer;
import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.ObservableSource;
import com.badoo.ribs.core.Node;

import com.fullstory.instrumentation.InstrumentInjector;
import com.privovik.common.utils.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.bindings2.WebViewerBinding;
import app.listeners.ActionClickDispatcher;

public final class WebViewerView implements ScreenContract,
    ObservableSource<ScreenContract.Action>,
    Consumer<ScreenContract.ViewModel> {
  public final WebViewerBinding binding;
  public final PublishRelay<ScreenContract.Action> events;
  public final ViewGroup root;

  /**
   * Returns the shared inflater whatever argument it receives.
   */
  public static final class WebViewerStateFactory implements ScreenContract.Events {
    @Override
    public Object invoke(Object object) {
      Void view = (Void) object;
      return WebViewerInflater.instance;
    }
  }

  public WebViewerView(WebViewerBinding binding, PublishRelay events, int n) {
    // Bit 2 of n creates a fresh relay; otherwise the events argument is used.
    PublishRelay events2 = (n & 2) != 0 ? PublishRelay.create() : events;
    this.binding = binding;
    this.events = events2;
    this.root = binding.root;
    binding.closeButton.setOnClickListener(new ActionClickDispatcher(this, 9));
    // Colour 0 is fully transparent, so the parent's background shows while the page loads.
    binding.webView.setBackgroundColor(0);
    WebSettings settings = binding.webView.getSettings();
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(true);
    settings.setSupportZoom(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);
    // setForceDark exists only from API 29, so older versions keep the web view's default.
    if (Build.VERSION.SDK_INT >= 29) {
      // Masking uiMode with 0x30 keeps only the night-mode bits: night yes turns force dark on,
      // and night no or undefined turns it off.
      switch (ViewExtensionsKt.getContext2(binding).getResources()
          .getConfiguration().uiMode & 0x30) {
        case 0x20:
          binding.webView.getSettings().setForceDark(2);
          return;
        case 0x10:
        case 0x00:
          binding.webView.getSettings().setForceDark(0);
          return;
      }
    }
  }

  @Override
  public void accept(ScreenContract.ViewModel object) {
    ScreenContract.ViewModel vm = object;
    Intrinsics.checkNotNullParameter(vm, "vm");
    binding.title.setText(vm.getTitle());
    WebView webView = binding.webView;
    String url = vm.getUrl();
    // The web view is registered with the instrumentation injector before loading, so the load is
    // tracked.
    InstrumentInjector.trackWebView(webView);
    webView.loadUrl(url);
  }

  @Override
  public ViewGroup getContainer() {
    return root;
  }

  @Override
  public ViewGroup getChildContainer(Node<?> child) {
    Intrinsics.checkNotNullParameter(child, "child");
    return getContainer();
  }

  @Override
  public void subscribe(Observer<? super ScreenContract.Action> p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    events.subscribe(p0);
  }
}
