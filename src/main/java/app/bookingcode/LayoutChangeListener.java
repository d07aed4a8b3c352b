package app.bookingcode;

import android.view.View;

import com.privovik.common.utils.ViewExtensionsKt;

/**
 * Focuses the booking code input and shows the keyboard the first time the input is laid out while
 * shown and enabled, then stops listening.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final BookingCodeViewImpl view;

    public LayoutChangeListener(BookingCodeViewImpl view) {
        this.view = view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (v.isEnabled() && v.isShown()) {
            v.removeOnLayoutChangeListener(this);
            v.requestFocus();
            ViewExtensionsKt.showKeyboard(v.getContext(), v);
        }
    }
}
