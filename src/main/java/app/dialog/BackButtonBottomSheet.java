/*
 * Shows a Material bottom-sheet dialog that hands the system back press to a callback supplied by
 * the caller, draws no dim behind itself and uses a custom window animation. createBehavior
 * supplies a SquireBottomSheetBehavior, and getBehavior builds the container and behavior lazily
 * through ensureContainerAndBehavior, which then detaches the dialog's own bottomSheetCallback
 * from that behavior. Once attached to a window, the dialog turns off system-window fitting on the
 * window and on two container views, so content can lay out behind the system bars.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.privovik.SquireDapper.R;
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;
import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior;
import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetDialog;

import kotlin.Unit;

import androidx.core.view.WindowCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public class BackButtonBottomSheet extends MaterialBottomSheetDialog {

  public final Function0<Unit> onBackPressedCallback;

  /**
   * Both arguments must be non-null, and the window must already exist once super(context)
   * returns, otherwise checkNotNull throws.
   */
  public BackButtonBottomSheet(Context context, Function0<Unit> backButtonCallback) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(backButtonCallback, "backButtonCallback");
    onBackPressedCallback = backButtonCallback;
    Window window = getWindow();
    Intrinsics.checkNotNull(window);
    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    // The animation style is written straight onto the attributes object that getAttributes
    // returns.
    layoutParams.windowAnimations = R.style.SquireBottomSheetAnimationStyle;
  }

  @Override public MaterialBottomSheetBehavior createBehavior(FrameLayout bottomSheet) {
    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    Object companion = SquireBottomSheetBehavior.Companion;
    Context context = bottomSheet.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "bottomSheet.context");
    // A new behavior is built on each call, from the sheet view's own context.
    return new SquireBottomSheetBehavior<>(context);
  }

  @Override public FrameLayout ensureContainerAndBehavior() {
    try {
      FrameLayout ensureContainerAndBehavior = super.ensureContainerAndBehavior();
      Intrinsics.checkNotNullExpressionValue(ensureContainerAndBehavior, "{\n      super.ensureContainerAndBehavior()\n    }");
      return ensureContainerAndBehavior;
    } finally {
      MaterialBottomSheetBehavior materialBottomSheetBehavior = behavior;
      MaterialBottomSheetBehavior.BottomSheetCallback callback = this.bottomSheetCallback;
      materialBottomSheetBehavior.callbacks.remove(callback);
    }
  }

  @Override public SquireBottomSheetBehavior<FrameLayout> getBehavior() {
    if (behavior == null) {
      ensureContainerAndBehavior();
    }
    // The cast relies on behavior having come from createBehavior, which returns a
    // SquireBottomSheetBehavior.
    return (SquireBottomSheetBehavior) behavior;
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    Window window = getWindow();
    if (window != null) {
      // Each view lookup below is null-checked, so a layout without the container or coordinator
      // is skipped.
      WindowCompat.setDecorFitsSystemWindows(window, false);
    }
    View findViewById = findViewById(com.privovik.entities.R.id.container);
    if (findViewById != null) {
      findViewById.setFitsSystemWindows(false);
    }
    View findViewById2 = findViewById(com.stripe.android.R.id.coordinator);
    if (findViewById2 != null) {
      findViewById2.setFitsSystemWindows(false);
    }
  }

  @Override public void onBackPressed() {
    // Only the callback runs and super.onBackPressed is not called, so this override never
    // dismisses the dialog itself.
    onBackPressedCallback.invoke();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // set fields in superclass
    this.dismissWithAnimation = true;
    this.edgeToEdgeEnabled = false;
  }
}
