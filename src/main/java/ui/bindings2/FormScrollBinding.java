/*
 * Holds the views of two different form layouts in one class. One is rooted in a ScrollView with
 * labeled and phone inputs; the other is rooted in a FrameLayout with an edit text, a processing
 * indicator and a close button. Each constructor sets variant to mark which layout it built, and
 * getRoot uses that flag to return the root with the matching type. Fields whose view class
 * differs between the layouts are declared as Object, so callers must know the variant before
 * casting them.
 */
package ui.bindings2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.PhoneInput;
import com.google.android.material.textview.MaterialTextView;

public final class FormScrollBinding implements ViewBinding {
    // Selects the layout this binding was created for: 0 for the FrameLayout root, 1 for the ScrollView root.
    public final int variant;
    /**
     * Holds a ScrollView when variant is 1 and a FrameLayout when variant is 0; getRoot casts it
     * back to the matching type.
     */
    public final Object rootView;
    public final MaterialTextView headingText;
    /**
     * Object fields hold different classes per layout. For example, inputView is a PhoneInput in
     * variant 1 but an EditText in variant 0, so a cast chosen for the wrong variant throws
     * ClassCastException.
     */
    public final Object inputContainer;
    public final AppCompatImageView imageView;
    public final MaterialTextView subtitleText;
    public final Object actionView;
    public final Object inputView;
    public final MaterialTextView footerText;
    public final Object backgroundView;
    public final Object contentView;
    public final Object secondInput;
    public final PrimaryButton primaryButton;
    public final Object labeledInput;
    /**
     * Null in variant 0, which has no second LabeledInput, so check it before use.
     */
    public final LabeledInput secondLabeledInput;
    public final Object phoneInput;
    public final Object scrollView;
    public final Object secondScrollView;
    /**
     * Null in variant 0. In variant 1 it is the same image view as imageView and iconImage.
     */
    public final AppCompatImageView back;
    public final PrimaryButton continueButton;
    public final MaterialTextView headerText;
    public final MaterialTextView bodyText;
    public final AppCompatImageView iconImage;
    public final Object contentLayout;

    /**
     * Builds the ScrollView variant. Several fields alias one argument: scrollView and rootView
     * both hold the first ScrollView, and labeledInput and inputContainer both hold the first
     * LabeledInput.
     */
    public FormScrollBinding(ScrollView scrollView, AppCompatImageView iconView, PrimaryButton primaryButton, MaterialTextView title, LabeledInput labeledInput, MaterialTextView subtitle, LabeledInput labeledInput2, ScrollView scrollContainer, PhoneInput phoneInput, View divider, ConstraintLayout content, MaterialTextView footnote) {
        this.variant = 1;
        this.rootView = scrollView;
        this.imageView = iconView;
        this.primaryButton = primaryButton;
        this.headingText = title;
        this.inputContainer = labeledInput;
        this.subtitleText = subtitle;
        this.secondInput = labeledInput2;
        this.actionView = scrollContainer;
        this.inputView = phoneInput;
        this.backgroundView = divider;
        this.contentView = content;
        this.footerText = footnote;
        this.labeledInput = labeledInput;
        this.secondLabeledInput = labeledInput2;
        this.phoneInput = phoneInput;
        this.scrollView = scrollView;
        this.secondScrollView = scrollContainer;
        this.back = iconView;
        this.continueButton = primaryButton;
        this.headerText = title;
        this.bodyText = subtitle;
        this.iconImage = iconView;
        this.contentLayout = content;
    }

    /**
     * Builds the FrameLayout variant. Go by each argument's position and type rather than its
     * parameter name; for example, the AppCompatImageView arrives as footerText and is stored in
     * both imageView and iconImage.
     */
    public FormScrollBinding(FrameLayout rootView, MaterialTextView headingText, FrameLayout frame_layout, AppCompatImageView footerText, MaterialTextView footer, CloseButton buttonIcon, EditText inputText, MaterialTextView inputPlaceholder, CardView phoneInputPlaceholder, ProcessingIndicator inputField, FrameLayout title, PrimaryButton phoneInputField) {
        this.variant = 0;
        this.rootView = rootView;
        this.headingText = headingText;
        this.inputContainer = frame_layout;
        this.imageView = footerText;
        this.subtitleText = footer;
        this.actionView = buttonIcon;
        this.inputView = inputText;
        this.footerText = inputPlaceholder;
        this.backgroundView = phoneInputPlaceholder;
        this.contentView = inputField;
        this.secondInput = title;
        this.primaryButton = phoneInputField;
        this.labeledInput = frame_layout;
        this.secondLabeledInput = null;
        this.phoneInput = inputText;
        this.scrollView = rootView;
        this.secondScrollView = buttonIcon;
        this.back = null;
        this.continueButton = phoneInputField;
        this.headerText = headingText;
        this.bodyText = footer;
        this.iconImage = footerText;
        this.contentLayout = inputField;
    }

    @Override
    public View getRoot() {
        // Any variant other than 0 takes the ScrollView branch. Only 0 and 1 are ever set, so the
        // two branches match the two constructors exactly.
        switch (this.variant) {
            case 0: {
                return (FrameLayout) this.rootView;
            }

            default: {
                return (ScrollView) this.rootView;
            }
        }
    }
}
