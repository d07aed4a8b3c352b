package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final FrameLayout rootFrame;

    /**
     * The second FrameLayout argument is discarded; only the first is stored and returned as root.
     */
    public FrameBinding(FrameLayout frameLayout, FrameLayout root) {
        this.frameLayout = frameLayout;
        this.rootFrame = frameLayout;
    }

    @Override
    public View getRoot() {
        return this.frameLayout;
    }
}
