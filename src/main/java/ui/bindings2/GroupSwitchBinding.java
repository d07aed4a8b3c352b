/*
 * Stores a root group and three child views, with the root's layout type chosen by the caller
 * through variant. The children are kept as Object and must be cast by the caller.
 */
package ui.bindings2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GroupSwitchBinding implements ViewBinding {

    // 0 for a ConstraintLayout root, any other value for a LinearLayout root
    public final int variant;
    public final Object rootView;

    public GroupSwitchBinding(ViewGroup rootView, View defaultFields,
                               View emailField, View phoneFields,
                               int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.first = defaultFields;
        this.second = emailField;
        this.third = phoneFields;
    }

    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public View getRoot() {
        // The cast depends on the variant passed in. A root that is not a ConstraintLayout for 0,
        // or not a LinearLayout for any other value, makes this throw ClassCastException.
        switch(variant) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }
}
