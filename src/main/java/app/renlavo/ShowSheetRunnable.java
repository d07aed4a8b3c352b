/*
 * Runnable that fully expands the host's bottom sheet by setting its behavior to STATE_EXPANDED;
 * the behavior is fetched from the host on each run.
 */
package app.renlavo;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ShowSheetRunnable implements Runnable {
    public ShowSheetRunnable(ChooseBarberView2 host) {
        this.host = host;
    }

    public final ChooseBarberView2 host;

    @Override
    public final void run() {
        host.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
