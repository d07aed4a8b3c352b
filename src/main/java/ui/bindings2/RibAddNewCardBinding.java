/*
 * Holds references to the views of an add-card screen: an input card, a make-default checkbox, an
 * add button, a close button, two guidelines and the root FrameLayout. It has no inflate or bind
 * method, so whatever creates it must locate each view and pass it in.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInputCard;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of rib_add_new_card, its root FrameLayout being rootLayout as well.
 */
public final class RibAddNewCardBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final PrimaryButton addCard;
    public final FrameLayout background;
    public final CardView card;
    public final LabeledInputCard cardInput;
    public final AppCompatCheckBox cardMakeDefaul;
    public final MaterialTextView cardTitle;
    public final CloseButton close;
    public final Guideline endGuideline;
    public final AppCompatImageView minimize;
    public final ConstraintLayout ribChooseCardSmall;
    public final FrameLayout rootLayout;
    public final Guideline startGuideline;

    /**
     * Stores each argument exactly as given, with no lookup or null check; root and rootLayout
     * name one view only if the caller passes the same FrameLayout for both.
     */
    public RibAddNewCardBinding(FrameLayout rootView, PrimaryButton addCard, FrameLayout background, CardView card, LabeledInputCard cardInput, AppCompatCheckBox cardMakeDefaul, MaterialTextView cardTitle, CloseButton close, Guideline endGuideline, AppCompatImageView minimize, ConstraintLayout ribChooseCardSmall, FrameLayout rootLayout, Guideline startGuideline) {
        this.rootView = rootView;
        this.addCard = addCard;
        this.background = background;
        this.card = card;
        this.cardInput = cardInput;
        this.cardMakeDefaul = cardMakeDefaul;
        this.cardTitle = cardTitle;
        this.close = close;
        this.endGuideline = endGuideline;
        this.minimize = minimize;
        this.ribChooseCardSmall = ribChooseCardSmall;
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
    }

    /**
     * The declared return type is View, so callers needing the FrameLayout must cast or read
     * rootView directly.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
