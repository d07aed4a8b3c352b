/*
 * Touch listener that hands every MotionEvent on its view to a GestureDetectorCompat. The
 * detector, not this class, decides what a touch means.
 */
package app.booking.confirm2;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirmFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GestureTouchListener implements View.OnTouchListener {
    public GestureTouchListener(GestureDetectorCompat gestureListener) {
        this.gestureListener = gestureListener;
    }

    /**
     * Supplied once in the constructor and reused for every touch on the view.
     */
    public final GestureDetectorCompat gestureListener;


    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        GestureDetectorCompat gestureListener = this.gestureListener;
        BookingConfirmFragment.Companion companion = BookingConfirmFragment.Companion;
        // Fails fast if the listener was built with a null detector.
        Intrinsics.checkNotNullParameter(gestureListener, "$gestureListener");

        // The event counts as consumed only when the detector handles it; a false return lets the
        // view's own touch handling still see the event.
        return gestureListener.onTouchEvent(event);
    }
}
