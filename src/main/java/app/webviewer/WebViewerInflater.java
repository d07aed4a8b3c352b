/*
 * Inflates the web viewer layout into a parent without attaching it, resolves the close button,
 * web view and title by id, and returns a WebViewerView over the resulting binding. The content
 * and title ids come from the Stripe library's R class, so the layout must use those ids.
 */
package app.webviewer;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import androidx.viewbinding.ViewBindings;

import app.alerts.ViewInflateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.WebViewerBinding;

public final class WebViewerInflater extends Lambda implements Function1 {
  public static final WebViewerInflater instance = new WebViewerInflater();

  public WebViewerInflater() {
    super(1);
  }

  @Override
  public Object invoke(Object object) {
    ViewGroup it = (ViewGroup) object;
    Intrinsics.checkNotNullParameter(it, "it");
    View root = ViewInflateUtils.inflateView(it, R.layout.rib_web_viewer, it, false);
    // id tracks the view currently being looked up, so the error message below can name the one
    // that is missing.
    int id = R.id.buttonClose;
    CloseButton buttonClose = (CloseButton) ViewBindings.findChildViewById(root, R.id.buttonClose);
    if (buttonClose != null) {
      id = com.stripe.android.R.id.content;
      WebView content = null;
      if ((content = (WebView) ViewBindings.findChildViewById(root, com.stripe.android.R.id.content)) != null) {
        // The root must be a ConstraintLayout; it is passed to the binding twice, as its root and
        // as a named field.
        ConstraintLayout constraintLayout = (ConstraintLayout) root;
        id = com.stripe.android.R.id.title;
        TextView title = null;
        if ((title = (TextView) ViewBindings.findChildViewById(root, com.stripe.android.R.id.title)) != null) {
          // Flag value 2 makes the view create its own relay, so the null events argument is never
          // used.
          return new WebViewerView(
              new WebViewerBinding(constraintLayout, buttonClose, content, constraintLayout, title),
              null,
              2);
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
