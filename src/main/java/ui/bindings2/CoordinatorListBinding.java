/*
 * Wraps a layout whose root is a CoordinatorLayout holding a list, and gives callers both the root
 * and the recycler view.
 */
package ui.bindings2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.list.SquireRecyclerView;

public final class CoordinatorListBinding implements ViewBinding {

    public final CoordinatorLayout coordinator;

    public final SquireRecyclerView recyclerView;

    public CoordinatorListBinding(
            CoordinatorLayout coordinator,
            SquireRecyclerView recyclerView,
            CoordinatorLayout coordinatorLayout2) {
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        // getRoot returns the first constructor argument, not the third CoordinatorLayout
        // parameter.
        return coordinator;
    }
}
