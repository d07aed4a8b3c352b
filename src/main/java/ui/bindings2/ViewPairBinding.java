/*
 * Holds a root and two child views as Object, with variant telling getRoot how to return the root.
 */
package ui.bindings2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewPairBinding implements ViewBinding {

    // 0 for a LinearLayout root, any other value for a plain view root
    public final int variant;
    public final Object rootView;
    public final Object first;
    public final Object second;

    public ViewPairBinding(View rootView, View first, View second, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.first = first;
        this.second = second;
    }

    @Override
    public View getRoot() {
        // With variant 0 the root must be a LinearLayout or the cast throws ClassCastException.
        // Any other variant returns it as a plain View.
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (View) rootView;
        }
    }
}
