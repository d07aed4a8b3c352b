/*
 * Binds a FrameLayout root together with a FragmentContainerView, which is the view that fragment
 * transactions target to place their fragment.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFrameBinding2 implements ViewBinding {

    public final FrameLayout frame;

    public final FragmentContainerView fragmentContainer;

    public FragmentFrameBinding2(
            FrameLayout frame,
            FrameLayout headerFrame,
            FragmentContainerView fragmentContainer) {
        this.frame = frame;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public View getRoot() {
        // The outer frame, not headerFrame, is what getRoot hands back.
        return frame;
    }
}
