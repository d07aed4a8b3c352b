/*
 * Touch handler for the choose-service screen: on finger lift, a visible categories filter is
 * collapsed, and HideFilterAction runs when the collapse completes.
 */
package booking.chooseservice;

import android.view.MotionEvent;
import android.view.View;

public final class CategoriesFilterTouchListener implements View.OnTouchListener {
    public final ChooseServiceFragment screen;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View filterView = screen.getBinding().animatableCategoriesFilterView;
            if (filterView.getVisibility() == View.VISIBLE) {
                screen.getBinding().animatableCategoriesFilterView.collapse(new HideFilterAction(screen));
            }
        }
        // Returning true for every event consumes it, so the view's own onTouchEvent is not
        // called.
        return true;
    }

    public CategoriesFilterTouchListener(ChooseServiceFragment screen) {
        this.screen = screen;
    }
}
