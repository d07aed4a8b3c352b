/*
 * Binds the views of the rib_web_viewer layout. inflate builds the view tree and passes its root
 * to bind, which looks up the close button, web view and title by id and throws on the first one
 * missing. The layout's root must be a ConstraintLayout, because bind casts it. Several fields
 * hold the same objects under two names, so either name reaches the same view.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;

public final class WebViewerBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final CloseButton buttonClose;
  public final WebView content;
  public final ConstraintLayout constraintLayout;
  public final TextView title;
  public final WebView webView;
  public final ConstraintLayout root;
  public final CloseButton closeButton;

  public WebViewerBinding(ConstraintLayout rootView, CloseButton buttonClose, WebView content, ConstraintLayout constraintLayout, TextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.content = content;
    this.constraintLayout = constraintLayout;
    this.title = title;
    // webView, root and closeButton point at the same objects as content, rootView and
    // buttonClose, and constraintLayout receives the root as well.
    this.webView = content;
    this.root = rootView;
    this.closeButton = buttonClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the root of the inflated
    // layout is what reaches bind; passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.rib_web_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id naming the
    // first view that was not found, for the message below.
    missingId: {
      id = R.id.buttonClose;
      CloseButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.content;
      WebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root fills both the rootView and constraintLayout parameters, and the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new WebViewerBinding((ConstraintLayout) rootView, buttonClose, content, (ConstraintLayout) rootView, title);
    }
    // Turns the stored id into its resource name, so the exception names the missing view rather
    // than a bare number.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
