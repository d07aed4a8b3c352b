/*
 * Holds the views of an app bar layout for view binding. The constructor stores the app bar layout
 * as the root along with a nested content binding, and getRoot returns that app bar layout.
 */
package ui.bindings2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.SquireAppBarLayout;

public final class AppBarToolbarBinding implements ViewBinding {

    public final SquireAppBarLayout rootView;
    public final AppBarContentBinding content;

    public AppBarToolbarBinding(SquireAppBarLayout rootView,
            AppBarContentBinding content,
                                 Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
