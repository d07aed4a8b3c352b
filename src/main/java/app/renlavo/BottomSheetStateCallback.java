/*
 * Watches the barber details bottom sheet and reports its dismissal as a UI event. When the sheet
 * reaches state 5 (BottomSheetBehavior.STATE_HIDDEN), it pushes a ShowAboutBarber event with a
 * null barber into the view's uiEvents relay. Other states and slide offsets emit nothing.
 */
package app.renlavo;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

/**
 * Monitor to watch for sheet close, when the user has dismissed the barber detail view.
 */
public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
  public final ChooseBarberView2 view;

  public BottomSheetStateCallback(ChooseBarberView2 view) {
    this.view = view;
  }

  @Override
  public void onStateChanged(View bottomSheet, int newState) {
    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    // Only the hidden state counts; dragging, settling or expanded states pass through silently.
    if (newState == 5) {
      this.view.uiEvents.accept(new ChooseBarberView.Event.ShowAboutBarber(null));
    }
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {
    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
  }
}
