/*
 * Moves input focus to the search field and opens the soft keyboard for it. The view registers it
 * to run once before its first draw.
 */
package location.search;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.privovik.common.utils.ViewExtensionsKt;
import databinding.LocationSearchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FocusRunnable implements Runnable {

  public final LocationSearchBinding binding;
  public final LocationSearchViewImpl view;

  @Override
  public final void run() {
    binding.suggestionsSearch.requestFocus();
    Context ctx = view.root.getContext();
    Intrinsics.checkNotNullExpressionValue(ctx, "androidView.context");
    AppCompatEditText editText = binding.suggestionsSearch;
    Intrinsics.checkNotNullExpressionValue(editText, "suggestionsSearch");
    ViewExtensionsKt.showKeyboard(ctx, editText);
  }

  /**
   * Only the binding and the owning view are kept: one supplies the field to focus, the other the
   * context the keyboard helper needs.
   */
  public FocusRunnable(View targetView,
      LocationSearchBinding binding,
      LocationSearchViewImpl view) {
    this.binding = binding;
    this.view = view;
  }
}
