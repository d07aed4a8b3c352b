/*
 * Inflates the loading placeholder card and builds a CardShimmerBinding from its root plus five
 * required children: TextViews for cost, description and duration, a SquireShimmerLayout, and a
 * title TextView. The children are looked up one after another. The first one found missing stops
 * the chain and raises an error naming its resource. The root must be a MaterialCardView.
 */
package animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.CardShimmerBinding;

public final class LoadingViewHolderFactory extends Lambda<CardShimmerBinding> implements Function2<LayoutInflater, ViewGroup, CardShimmerBinding> {
    public static final LoadingViewHolderFactory INSTANCE = new LoadingViewHolderFactory();

    public LoadingViewHolderFactory() {
        super(2);
    }

    public final CardShimmerBinding invoke(LayoutInflater inflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing false attaches nothing now; root only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.item_booking_choose_service_loading, root, false);
        // id is updated before each lookup, so when a lookup fails it still holds the ID of the
        // view that was not found.
        int id = R.id.cost;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            // The IDs come from several R classes; a lookup succeeds only if a child in the
            // inflated layout carries that exact ID.
            id = com.privovik.entities.R.id.description;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 != null) {
                id = R.id.duration;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView3 != null) {
                    id = R.id.shimmer;
                    SquireShimmerLayout squireShimmerLayout = (SquireShimmerLayout) ViewBindings.findChildViewById(rootView, id);
                    if (squireShimmerLayout != null) {
                        id = com.stripe.android.R.id.title;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView4 != null) {
                            // Reached only when all five children were found. The casts assume
                            // each ID sits on a view of the expected type and the root is a
                            // MaterialCardView; otherwise ClassCastException is thrown.
                            return new CardShimmerBinding((MaterialCardView) rootView, textView, textView2, textView3, squireShimmerLayout, textView4);
                        }
                    }
                }
            }
        }
        // Example: if cost and description exist but duration does not, id is R.id.duration here
        // and the message ends with that view's full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
