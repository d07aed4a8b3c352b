/*
 * Runnable whose action depends on kind. Kinds 0 and 1 set the target view to GONE when visible is
 * false and leave it alone when true. Any other kind passes the target and the flag to
 * FirebaseInstallations.c.
 */
package app.cynenex;

import android.view.View;
import android.widget.FrameLayout;

import com.google.firebase.installations.FirebaseInstallations;

public final class VisibilityRunnable implements Runnable {
    // 0 hides a view, 1 hides a frame layout, 2 runs the Firebase installations task
    public final int kind;
    public final boolean visible;
    /**
     * Stored as Object and cast in run by kind, so the target's type has to match the kind or run
     * throws ClassCastException.
     */
    public final Object target;


    @Override
    public final void run() {
        switch (kind) {
            case 0:
                boolean show = this.visible;
                View view = (View) target;

                // When visible is true nothing changes; this runnable never makes a view visible.
                if (!show) {
                    view.setVisibility(View.GONE);
                }
                return;
            case 1:
                boolean showLayout = this.visible;
                // The target has to be a FrameLayout for this cast to succeed.
                View layout = (FrameLayout) target;

                if (!showLayout) {
                    layout.setVisibility(View.GONE);
                }
                return;
            // Covers every kind other than 0 and 1, not only 2.
            default:
                FirebaseInstallations.c((FirebaseInstallations) target,this.visible);
                return;
        }

    }

    /**
     * A kind other than 0 or 1 makes run cast this View to FirebaseInstallations.
     */
    public VisibilityRunnable(boolean visible, View view,int kind) {
        this.kind=kind;
        this.visible = visible;
        this.target = view;
    }

    public VisibilityRunnable(FirebaseInstallations target, boolean visible ) {

        this.kind=2;
        this.target=target;
        this.visible = visible;
    }
}
