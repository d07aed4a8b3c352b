/*
 * Binds either of two layouts, one rooted in a ConstraintLayout and one rooted in a FrameLayout,
 * depending on which constructor runs. The variant flag recorded by the constructor decides which
 * field getRoot returns. Fields whose view class differs between the layouts are typed as Object,
 * so callers need to check variant before casting any of them.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SecondaryButton;
import com.google.android.material.textview.MaterialTextView;

public final class PaymentSheetBinding implements ViewBinding {
    // Selects the layout this binding was created for: 0 for the FrameLayout root, 1 for the ConstraintLayout root.
    public final int variant;
    /**
     * This is the root in variant 0 but an inner FrameLayout in variant 1.
     */
    public final FrameLayout frameLayout;
    public final Object secondaryView;
    public final CloseButton closeButton;
    public final PrimaryButton primaryButton;
    public final Object container;
    /**
     * This is the root in variant 1 but an inner ConstraintLayout in variant 0, which is why
     * getRoot chooses between this field and frameLayout.
     */
    public final ConstraintLayout contentLayout;
    public final Object auxiliaryView;
    public final Object headerView;
    public final Object detailView;
    public final Object labelView;
    public final Object iconView;
    /**
     * Null in variant 0, as is cardView; both hold views only in variant 1.
     */
    public final Object subtitleText;
    public final Object titleText;
    public final Object iconImage;
    public final Object cardView;
    public final Object rootLayout;
    public final Object contentView;
    public final PrimaryButton button;

    /**
     * Builds variant 1. Here titleText and headerView share the title, subtitleText and detailView
     * share the subtitle, and primaryButton and button hold the same PrimaryButton.
     */
    public PaymentSheetBinding(ConstraintLayout rootLayout, FrameLayout frameLayout, CloseButton button1, CardView cv, PrimaryButton pb, MaterialTextView title, Guideline endGridLine, AppCompatImageView imageView, ConstraintLayout parent, Guideline startGridLine, MaterialTextView subtitle, View mask) {
        this.variant = 1;
        this.contentLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.closeButton = button1;
        this.container = cv;
        this.primaryButton = pb;
        this.headerView = title;
        this.iconView = imageView;
        this.secondaryView = parent;
        this.auxiliaryView = startGridLine;
        this.detailView = subtitle;
        this.labelView = mask;
        this.subtitleText = subtitle;
        this.titleText = title;
        this.iconImage = imageView;
        this.cardView = cv;
        this.rootLayout = rootLayout;
        this.contentView = parent;
        this.button = pb;
    }

    /**
     * Builds variant 0. Here labelView and titleText both hold the TextView, and detailView and
     * iconImage both hold the ImageView, so a field can point at a different kind of view than it
     * does in variant 1.
     */
    public PaymentSheetBinding(FrameLayout rootView, Space maskView, SecondaryButton changeCardButton, CloseButton closeButton, PrimaryButton unlockButton, FrameLayout flPaymentText, ConstraintLayout content, ProgressBar loader, FrameLayout cover, ImageView iconImage, TextView title, Space symbol) {
        this.variant = 0;
        this.frameLayout = rootView;
        this.secondaryView = changeCardButton;
        this.closeButton = closeButton;
        this.primaryButton = unlockButton;
        this.container = flPaymentText;
        this.contentLayout = content;
        this.auxiliaryView = loader;
        this.headerView = cover;
        this.detailView = iconImage;
        this.labelView = title;
        this.iconView = symbol;
        this.subtitleText = null;
        this.titleText = title;
        this.iconImage = iconImage;
        this.cardView = null;
        this.rootLayout = rootView;
        this.contentView = content;
        this.button = unlockButton;
    }

    @Override
    public View getRoot() {
        // Example: an instance built by the FrameLayout constructor has variant 0 and returns
        // frameLayout, the outer root, even though contentLayout is also set to its inner
        // ConstraintLayout.
        switch (this.variant) {
            case 0: {
                return this.frameLayout;
            }

            default: {
                return this.contentLayout;
            }
        }
    }
}
