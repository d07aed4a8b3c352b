/*
 * Binds a layout with two material cards. getRoot returns the left card, so that card is what gets
 * attached as the layout's root.
 */
package ui.bindings2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DualCardBinding implements ViewBinding {

    public final MaterialCardView leftCard;

    public final MaterialCardView rightCard;

    public DualCardBinding(
            MaterialCardView leftCard,
            ImageView imageView,
            TextView titleText,
            MaterialCardView rightCard,
            TextView textView) {
        this.leftCard = leftCard;
        // rightCard is reachable only through this field, because getRoot never returns it.
        this.rightCard = rightCard;
    }

    @Override
    public View getRoot() {
        return leftCard;
    }
}
