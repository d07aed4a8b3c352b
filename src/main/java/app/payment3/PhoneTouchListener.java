/*
 * Hides the keyboard when the phone area is touched and returns what hideKeyboard returns, so the
 * touch is consumed only when that call reports true.
 */
package app.payment3;

import android.view.MotionEvent;
import android.view.View;

public final class PhoneTouchListener implements View.OnTouchListener {

    public final ReserveFormView reserveFormView;

    public PhoneTouchListener(ReserveFormView reserveFormView) {
        this.reserveFormView = reserveFormView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ReserveFormView aVar = this.reserveFormView;
        return aVar.hideKeyboard();
    }
}
