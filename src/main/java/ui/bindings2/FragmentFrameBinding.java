/*
 * Keeps a frame layout root and a fragment container view. getRoot returns the frame, and the
 * container is read from fragmentContainer, for example to host a fragment there.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFrameBinding implements ViewBinding {

    public FragmentFrameBinding(FrameLayout rootView, FrameLayout frame, FragmentContainerView fragmentContainer) {
        this.root = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    public final FrameLayout root;

    public final FragmentContainerView fragmentContainer;

    @Override
    public View getRoot() {
        return root;
    }
}
