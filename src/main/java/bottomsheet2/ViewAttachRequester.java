/*
 * Requests a fresh dispatch of window insets the first time the view it is added to is attached to
 * a window.
 */
package bottomsheet2;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewAttachRequester implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        // One-shot: stop listening once the view is attached.
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

}
