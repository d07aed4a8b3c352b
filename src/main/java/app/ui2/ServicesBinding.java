/*
 * Holds direct references to the views of one inflated layout: the root container, a close button,
 * a list and a title text.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.list.SquireRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ServicesBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final CloseButton closeButton;
    public final SquireRecyclerView recyclerView;
    public final TextView titleView;

    public ServicesBinding(ConstraintLayout root, CloseButton closeButton, SquireRecyclerView recyclerView, TextView textView) {
        this.root = root;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        // The constructor's textView parameter is stored as titleView.
        this.titleView = textView;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout field itself as the layout's top view.
        return this.root;
    }
}
