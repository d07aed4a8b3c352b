/*
 * Binds a card placeholder layout made of a MaterialCardView root, which getRoot returns, and the
 * SquireShimmerLayout it contains.
 */
package ui.bindings2;

import android.view.View;
import android.widget.TextView;

import com.privovik.squireui.indicators.SquireShimmerLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class CardShimmerBinding implements ViewBinding {
    public final MaterialCardView cardView;
    public final SquireShimmerLayout shimmerView;

    /**
     * Views are matched by position. The shimmer layout is the fifth argument, sitting between
     * several TextView parameters.
     */
    public CardShimmerBinding(MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3, SquireShimmerLayout squireShimmerView, TextView textView4) {
        this.cardView = materialCardView;
        this.shimmerView = squireShimmerView;
    }

    @Override
    public View getRoot() {
        return this.cardView;
    }
}
