/*
 * Lifts the toolbar while the time list is scrolled: on every scroll change it compares the scroll
 * view's offset with a fixed threshold and sets one of two elevations.
 */
package app.booking.calendar;

import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import ui.bindings2.TimePickerBinding;

public final class ToolbarElevationListener implements ViewTreeObserver.OnScrollChangedListener {
    public final float elevatedElevation;
    public final float flatElevation;
    public final float scrollThreshold;
    public final TimePickerBinding binding;

    public ToolbarElevationListener(TimePickerBinding timePickerBinding, float threshold, float elevated, float flat) {
        this.binding = timePickerBinding;
        this.scrollThreshold = threshold;
        this.elevatedElevation = elevated;
        this.flatElevation = flat;
    }

    @Override
    public final void onScrollChanged() {
        TimePickerBinding timePickerBinding = this.binding;
        float threshold = this.scrollThreshold;
        float elevated = this.elevatedElevation;
        float flat = this.flatElevation;
        Intrinsics.checkNotNullParameter(timePickerBinding, "$this_apply");
        // The test is strict: with a threshold of 10, an offset of 10 keeps the flat elevation and
        // 11 gives the raised one. All three values are fixed at construction.
        if ((float) timePickerBinding.timeScroll.getScrollY() > threshold) {
            timePickerBinding.toolbar.setElevation(elevated);
        } else {
            timePickerBinding.toolbar.setElevation(flat);
        }
    }
}
