/*
 * Runnable that makes the given `FrameLayout` visible when `visible` is true. When it is false,
 * the view is left as it is.
 */
package app.booking.location;

import android.view.View;
import android.widget.FrameLayout;

public final class SetVisibilityRunnable implements Runnable {
    public final boolean visible;
    public final FrameLayout view;

    public SetVisibilityRunnable(boolean visible, FrameLayout view) {
        this.visible = visible;
        this.view = view;
    }

    @Override
    public final void run() {
        boolean visible = this.visible;
        View view = this.view;
        BookingMapFragment.Companion companion = BookingMapFragment.INSTANCE;
        if (visible) {
            // 0 is `View.VISIBLE`.
            view.setVisibility(0);
        }
    }
}
