/*
 * Binds a MaterialCardView that shows a percentage TextView. It can be built from existing views,
 * or bind can look the text up inside a card.
 */
package ui.bindings2;

import android.view.View;
import android.widget.TextView;

import com.privovik.SquireDapper.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PercentageCardBinding implements ViewBinding {

    public final MaterialCardView card;

    public final TextView percentageText;

    public PercentageCardBinding(MaterialCardView card, TextView percentageText) {
        this.card = card;
        this.percentageText = percentageText;
    }

    @Override
    public View getRoot() {
        return card;
    }

    /**
     * bind expects root to be the MaterialCardView itself. Any other view type fails the cast with
     * ClassCastException once the lookup succeeds.
     */
    public static PercentageCardBinding bind(View root) {
        TextView percentageText = ViewBindings.findChildViewById(root, R.id.percentage);
        // A missing percentage view throws NullPointerException naming the resource id, so a
        // layout mismatch shows up at bind time.
        if (percentageText == null) {
            String name = root.getResources().getResourceName(R.id.percentage);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return new PercentageCardBinding((MaterialCardView) root, percentageText);
    }
}
