/*
 * Binds a constraint layout that hosts a fragment container, a content layout and a nested section
 * binding. Its fields are typed Object, so callers cast them back to the types the constructor
 * received.
 */
package ui.bindings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {

    public final int variant;
    public final ConstraintLayout rootView;

    public FragmentContainerBinding(ConstraintLayout rootView,
            FragmentContainerView firstFragmentContainer,
            ConstraintLayout content,
            FragmentContainerView secondFragmentContainer,
            SectionBinding section) {
        // The only constructor sets variant to 0, and both switches below return rootView for
        // every variant, so getLayout and getRoot always yield the root.
        this.variant = 0;
        this.rootView = rootView;
        this.firstFragmentContainer = firstFragmentContainer;
        this.content = content;
        this.section = section;
    }

    public final Object firstFragmentContainer;
    public final Object content;
    public final Object section;

    public ConstraintLayout getLayout() {
        switch (variant) {
            case 0: return rootView;
            default:
                return rootView;
        }
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0: return getLayout();
            default:
                return getLayout();
        }
    }

}
