/*
 * Binds a details screen built from two material cards, each with an image, plus a close button, a
 * loading widget and a scroll view. The constructor stores these in public final fields, and
 * getRoot returns the constraint layout root.
 */
package ui.bindings2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.indicators.SquireLoadingWithSuccessWidget;
import com.google.android.material.card.MaterialCardView;

public final class CardDetailsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public CardDetailsBinding(ConstraintLayout rootView,
            CloseButton closeView, MaterialCardView firstCard, TextView title, ImageView iconView,
            ImageView bodyImage, TextView subtitle,
            MaterialCardView secondCard, TextView secondTitle,
            ImageView secondIconView, ImageView cancelImage,
            TextView body, SquireLoadingWithSuccessWidget loadingView,
            NestedScrollView scrollView, TextView subBody) {
        this.rootView = rootView;
        // Fields are assigned by argument position. A change to the constructor's parameter list
        // must keep each field paired with the argument of the same view type.
        this.closeButton = closeView;
        this.firstCard = firstCard;
        // image takes the bodyImage argument and secondImage takes the cancelImage argument, not
        // the iconView or secondIconView arguments that come before them.
        this.image = bodyImage;
        this.secondCard = secondCard;
        this.secondImage = cancelImage;
        this.loadingWidget = loadingView;
        this.scrollView = scrollView;
    }

    public final CloseButton closeButton;

    public final MaterialCardView firstCard;

    public final MaterialCardView secondCard;

    public final ImageView image;

    public final ImageView secondImage;

    public final SquireLoadingWithSuccessWidget loadingWidget;

    public final NestedScrollView scrollView;

    @Override
    public View getRoot() {
        return rootView;
    }
}
