/*
 * Binds a FrameLayout root holding two recycler lists and exposes each list under two names.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.list.SquireRecyclerView;

public final class DualListBinding implements ViewBinding {

    public final FrameLayout frame;

    public final SquireRecyclerView topRecyclerView;

    public final SquireRecyclerView recyclerView;

    public final SquireRecyclerView alternativeTimesContent;

    public final SquireRecyclerView timesContent;

    public DualListBinding(
            FrameLayout frame,
            SquireRecyclerView topRecyclerView,
            SquireRecyclerView recyclerView) {
        this.frame = frame;
        this.topRecyclerView = topRecyclerView;
        this.recyclerView = recyclerView;
        // alternativeTimesContent is the same object as topRecyclerView, and timesContent is the
        // same object as recyclerView. An adapter set through one name is therefore seen through
        // the other.
        this.alternativeTimesContent = topRecyclerView;
        this.timesContent = recyclerView;
    }

    @Override
    public View getRoot() {
        return frame;
    }
}
