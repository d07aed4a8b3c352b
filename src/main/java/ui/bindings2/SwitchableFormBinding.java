/*
 * Binds one of two form layouts, each with a close button, a submit button, a labeled input and a
 * progress indicator, and records which one in layoutVariant. Variant 0 is rooted at rootFrame,
 * and variant 1 at the ScrollView stored in contentView. contentView and headerCard hold different
 * types in each variant, so they are typed Object.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.inputs.LabeledInput;
import com.google.android.material.textview.MaterialTextView;

public final class SwitchableFormBinding implements ViewBinding {

    public final FrameLayout rootFrame;

    public final ProcessingIndicator progressIndicator;

    public final Object headerCard;

    public final Object contentView;

    public final CloseButton closeButton;

    public final int layoutVariant;

    public final LabeledInput labeledInput;

    public final LabeledInput codeInput;

    public final PrimaryButton submitButton;

    @Override
    public View getRoot() {
        switch (this.layoutVariant) {
            case 0:
                return this.rootFrame;
            default:
                // The cast holds because the variant 1 constructor stores a ScrollView in
                // contentView. In variant 0, contentView is a FrameLayout and is never cast.
                return (ScrollView) this.contentView;
        }
    }

    // Layout variant 0: the FrameLayout is the root
    public SwitchableFormBinding(
            FrameLayout rootFrame,
            TextView titleText,
            PrimaryButton submitButton,
            FrameLayout contentView,
            CloseButton closeButton,
            LabeledInput labeledInput,
            CardView headerCard,
            ProcessingIndicator progressIndicator,
            FrameLayout innerFrame
    ) {
        this.layoutVariant = 0;
        this.rootFrame = rootFrame;
        this.submitButton = submitButton;
        this.contentView = contentView;
        this.closeButton = closeButton;
        this.labeledInput = labeledInput;
        // codeInput names the same LabeledInput as labeledInput, in both variants.
        this.codeInput = labeledInput;
        // headerCard is a CardView in variant 0 and a MaterialTextView in variant 1, so check
        // layoutVariant before casting it.
        this.headerCard = headerCard;
        this.progressIndicator = progressIndicator;
    }

    // Layout variant 1: the ScrollView is the root
    public SwitchableFormBinding(
            ScrollView contentView,
            CloseButton closeButton,
            PrimaryButton submitButton,
            LabeledInput labeledInput,
            MaterialTextView mainTitle,
            FrameLayout rootFrame,
            ProcessingIndicator progressIndicator,
            ScrollView scrollView,
            MaterialTextView headerCard
    ) {
        this.layoutVariant = 1;
        this.contentView = contentView;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.labeledInput = labeledInput;
        this.codeInput = labeledInput;
        // In this variant rootFrame is a FrameLayout argument that getRoot does not return; the
        // root is contentView.
        this.rootFrame = rootFrame;
        this.progressIndicator = progressIndicator;
        this.headerCard = headerCard;
    }
}
