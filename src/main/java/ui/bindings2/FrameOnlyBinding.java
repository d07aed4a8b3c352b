/*
 * Binds a layout whose only exposed view is its FrameLayout root.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameOnlyBinding implements ViewBinding {

    public final FrameLayout frame;

    public final FrameLayout root;

    public FrameOnlyBinding(FrameLayout frame, FrameLayout contentFrame) {
        this.frame = frame;
        // root is an alias of frame, so both names refer to the view that getRoot returns.
        this.root = frame;
    }

    @Override
    public View getRoot() {
        return frame;
    }
}
