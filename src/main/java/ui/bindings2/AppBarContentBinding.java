package ui.bindings2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the content nested in an app bar; its root is the only view it keeps.
 */
public final class AppBarContentBinding implements ViewBinding {

    public final View rootView;

    public AppBarContentBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
