/*
 * Inflates and binds a list item whose root is a shimmer layout holding a recycler view. inflate
 * builds the view, attaches it if asked, looks up the recycler and then constructs the binding.
 * The root is stored in both rootView and shimmer, and the recycler in both recycler and
 * recyclerView.
 */
package ui.bindings2;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;
import com.privovik.squireui.list.SquireRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ShimmerRecyclerItemBinding implements ViewBinding {
    public final SquireShimmerLayout rootView;

    public ShimmerRecyclerItemBinding(SquireShimmerLayout rootView,
            SquireRecyclerView recyclerView, SquireShimmerLayout shimmerLayout) {
        this.rootView = rootView;
        this.recycler = recyclerView;
        this.recyclerView = recyclerView;
        this.shimmer = shimmerLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShimmerRecyclerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view manually returns the item's own root rather
        // than the parent. parent must be non-null when attachToParent is true, otherwise addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_booking_choose_time_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        int i = R.id.recyclerView;
        SquireRecyclerView recyclerView =
                (SquireRecyclerView) ViewBindings.findChildViewById(root, i);

        if (recyclerView != null) {
            // The inflated root is the shimmer layout itself
            SquireShimmerLayout shimmerLayout = (SquireShimmerLayout) root;
            return new ShimmerRecyclerItemBinding(shimmerLayout
                    , recyclerView, shimmerLayout);
        }

        String missingId;

        // Reached only when the recycler lookup fails, so the message always names
        // R.id.recyclerView.
        missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final SquireShimmerLayout shimmer;
    public final SquireRecyclerView recycler;
    public final SquireRecyclerView recyclerView;
}
