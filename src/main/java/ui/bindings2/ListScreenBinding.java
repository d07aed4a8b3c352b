/*
 * Binds a screen with a close button, a SquireRecyclerView list and a title under a
 * ConstraintLayout root. It supplies bind to build the binding from a view that has already been
 * inflated.
 */
package ui.bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.list.SquireRecyclerView;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CloseButton closeView;
    public final SquireRecyclerView list;
    public final TextView title;

    public ListScreenBinding(ConstraintLayout rootLayout, CloseButton closeView, SquireRecyclerView list, TextView title) {
        this.rootLayout = rootLayout;
        this.closeView = closeView;
        this.list = list;
        this.title = title;
        
    }

    /**
     * Looks up close_view, list and title in that order and stops at the first one missing,
     * recording its id in i so the exception can name it. For example, with close_view present but
     * list absent, the message ends with the resource name of R.id.list.
     */
    public static ListScreenBinding bind(View view) {
        int i;
        CloseButton closeView = ViewBindings.findChildViewById(view, R.id.close_view);
        if(closeView == null) {
            i = R.id.close_view;
        } else {
            SquireRecyclerView squireRecyclerView = ViewBindings.findChildViewById(view, R.id.list);
            if(squireRecyclerView == null) {
                i = R.id.list;
            } else {
                // Unlike the other two lookups, this id comes from the com.stripe.android R class.
                TextView textView = ViewBindings.findChildViewById(view, com.stripe.android.R.id.title);
                if(textView == null) {
                    i = com.stripe.android.R.id.title;
                } else {
                    // Reached only when all three children were found. The cast assumes view
                    // itself is a ConstraintLayout.
                    return new ListScreenBinding((ConstraintLayout)view, closeView, squireRecyclerView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
