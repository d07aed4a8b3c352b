/*
 * Listens to global layout passes and decides whether a large share of the window height lies
 * outside the visible frame, as when a soft keyboard is up. It publishes only changes of that
 * state to the activity's visibilitySubject.
 */
package app.main;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.privovik.squire.android.main.MainActivity;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final MainActivity activity;
  public boolean attached;
  public final View rootView;
  public final int thresholdDp;
  public final Rect visibleFrame;

  public KeyboardVisibilityListener(View view, MainActivity mainActivity) {
    this.rootView = view;
    this.activity = mainActivity;
    this.thresholdDp = 148;
    this.visibleFrame = new Rect();
  }

  @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
  public void onGlobalLayout() {
    int i = this.thresholdDp;
    DisplayMetrics displayMetrics = this.rootView.getResources().getDisplayMetrics();
    // Unit 1 is dip, so 148 dp at density 2.0 becomes 296 px; with a 2000 px root view and a
    // visible frame 1650 px tall, the 350 px gap counts as covered.
    float applyDimension = TypedValue.applyDimension(1, (float) i, displayMetrics);
    this.rootView.getWindowVisibleDisplayFrame(this.visibleFrame);
    int height = this.rootView.getRootView().getHeight();
    Rect rect = this.visibleFrame;
    boolean z = height - (rect.bottom - rect.top) >= applyDimension;
    // Layouts that keep the same state are dropped, so subscribers see one value per change; since
    // attached starts false, the first value sent is true.
    if (z == this.attached) {
      timber.log.Timber.Forest.i("Ignoring global layout change...");
      return;
    }
    this.attached = z;
    this.activity.visibilitySubject.onNext(Boolean.valueOf(z));
  }
}
