/*
 * Binds a selectable card: a FrameLayout root holding a CardBorderLayout, a checkmark image, a
 * container, and title and description texts. bind looks each child up by id in a fixed order and
 * builds the binding only when all five are found. cardBorderLayout and borderLayout name the same
 * view.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.widgets.CardBorderLayout;

public final class SelectableCardBinding implements ViewBinding {

    public final FrameLayout frame;

    public final CardBorderLayout cardBorderLayout;

    public final CardBorderLayout borderLayout;

    public final TextView description;

    public final ImageView checkmark;

    public final LinearLayout container;

    public final TextView title;

    public SelectableCardBinding(
            FrameLayout frame,
            CardBorderLayout cardBorderLayout,
            ImageView checkmark,
            LinearLayout container,
            TextView description,
            TextView title) {
        this.frame = frame;
        this.cardBorderLayout = cardBorderLayout;
        this.borderLayout = cardBorderLayout;
        this.checkmark = checkmark;
        this.container = container;
        this.description = description;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return frame;
    }

    public static SelectableCardBinding bind(View root) {
        // id always holds the id currently being looked up. When a lookup fails, it still names
        // that missing view for the error message.
        int id = R.id.cardBorderLayout;
        CardBorderLayout cardBorderLayout = ViewBindings.findChildViewById(root, R.id.cardBorderLayout);
        if (cardBorderLayout != null) {
            // Each id is set just before its lookup, so if the checkmark is missing the message
            // names the checkmark id.
            id = R.id.checkmark;
            ImageView checkmark = ViewBindings.findChildViewById(root, R.id.checkmark);
            if (checkmark != null) {
                id = com.privovik.entities.R.id.container;
                LinearLayout container = ViewBindings.findChildViewById(root,
                        com.privovik.entities.R.id.container);
                if (container != null) {
                    id = com.privovik.entities.R.id.description;
                    TextView description = ViewBindings.findChildViewById(root,
                            com.privovik.entities.R.id.description);
                    if (description != null) {
                        id = com.stripe.android.R.id.title;
                        TextView title = ViewBindings.findChildViewById(root, com.stripe.android.R.id.title);
                        if (title != null) {
                            // root is cast to FrameLayout only after all children are found, so a
                            // root of another type throws ClassCastException here.
                            return new SelectableCardBinding((FrameLayout) root, cardBorderLayout, checkmark, container, description, title);
                        }
                    }
                }
            }
        }
        // The message reports only the first missing id in lookup order. For example, a card
        // missing both description and title names the description id.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
