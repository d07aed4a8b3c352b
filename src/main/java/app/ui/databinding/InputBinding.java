/*
 * Holds direct references to one input layout's views: a LinearLayout root, two FrameLayouts,
 * error and title TextViews, and a ProcessingIndicator.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.privovik.squireui.indicators.ProcessingIndicator;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InputBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final FrameLayout appearanceContainer;
  public final FrameLayout inputContainer;
  public final TextView error;
  public final ProcessingIndicator loader;
  public final TextView title;

  /**
   * Only assigns the fields, with no checks, so the caller must pass the views taken from the
   * matching layout.
   */
  public InputBinding(LinearLayout rootView, FrameLayout appearanceContainer, FrameLayout inputContainer, TextView error, ProcessingIndicator loader, TextView title) {
    this.rootView = rootView;
    this.appearanceContainer = appearanceContainer;
    this.inputContainer = inputContainer;
    this.error = error;
    this.loader = loader;
    this.title = title;
  }

  /**
   * Returns LinearLayout rather than View as a covariant override of ViewBinding.getRoot, so
   * callers get the root's real type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
