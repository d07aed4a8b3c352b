/*
 * Binds one of two layouts for a screen with a close button, an outline button and a title, and
 * records which one in layoutVariant (0 or 1, fixed by the constructor used). Fields that hold
 * different view types in the two layouts are typed Object, so callers must check layoutVariant
 * before casting them. getRoot goes through getFrame, and both return frame for every variant.
 */
package ui.bindings2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.VerificationCodeTextfield;
import com.google.android.material.textview.MaterialTextView;

public final class OutlineActionBinding implements ViewBinding {

    public final FrameLayout frame;

    public final CloseButton closeButton;

    /**
     * Holds a TextView in variant 0 and a LabeledInput in variant 1. footerText always points at
     * the same object.
     */
    public final Object labelText;

    public final MaterialTextView titleText;

    public final OutlineButton outlineButton;

    public final LinearLayout contentLayout;

    /**
     * Variant 0 stores the ImageView bgImage here. Variant 1 stores the MaterialTextView
     * subtitleText, which is the same object as iconView.
     */
    public final Object accessoryView;

    /**
     * Variant 0 stores a second OutlineButton here and variant 1 stores a LinearLayout row. In
     * both variants, secondaryView holds the same object.
     */
    public final Object closeButtonSecondary;

    /**
     * Holds a TextView in variant 0 and a VerificationCodeTextfield in variant 1.
     */
    public final Object codeField;

    /**
     * Holds a TextView in variant 0 and a ProcessingIndicator in variant 1.
     */
    public final Object statusView;

    public FrameLayout getFrame() {
        switch (layoutVariant) {
            case 0:
                return frame;
            default:
                return frame;
        }
    }

    @Override
    public View getRoot() {
        switch (layoutVariant) {
            case 0:
                return getFrame();
            default:
                return getFrame();
        }
    }

    /**
     * Set to 0 or 1 by the constructor used. Both switches send any value other than 0 to their
     * default branch.
     */
    public final int layoutVariant;

    /**
     * Null in variant 0. In variant 1 it holds the inputRow LinearLayout, which is also stored as
     * contentLayout.
     */
    public final ViewGroup container;

    /**
     * Null in variant 0. In variant 1 it holds the subtitleText view.
     */
    public final MaterialTextView iconView;

    public final Object secondaryView;

    public final Object footerText;

    // Layout variant 0: two outline buttons and plain text views
    public OutlineActionBinding(
            FrameLayout frame,
            CloseButton closeButton,
            OutlineButton outlineButton,
            OutlineButton secondaryClose,
            TextView labelText,
            TextView bgView,
            AppCompatImageView iconImage,
            MaterialTextView subtitleText,
            ImageView bgImage,
            LinearLayout contentLayout,
            TextView textView,
            FrameLayout innerFrame,
            MaterialTextView titleText,
            Guideline guide) {
        this.layoutVariant = 0;
        this.frame = frame;
        this.closeButton = closeButton;
        this.outlineButton = outlineButton;
        this.closeButtonSecondary = secondaryClose;
        this.labelText = labelText;
        this.codeField = bgView;
        this.accessoryView = bgImage;
        this.contentLayout = contentLayout;
        this.statusView = textView;
        this.titleText = titleText;
        this.container = null;
        this.iconView = null;
        this.secondaryView = secondaryClose;
        this.footerText = labelText;
    }

    // Layout variant 1: labeled input with a verification code field
    public OutlineActionBinding(
            FrameLayout frame,
            CloseButton closeButton,
            LinearLayout inputRow,
            LinearLayout actionRow,
            LabeledInput labelText,
            VerificationCodeTextfield codeField,
            AppCompatImageView iconImage,
            MaterialTextView captionText,
            ProcessingIndicator statusView,
            OutlineButton outlineButton,
            FrameLayout innerFrame,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            Guideline guide) {
        this.layoutVariant = 1;
        this.frame = frame;
        this.closeButton = closeButton;
        this.contentLayout = inputRow;
        this.closeButtonSecondary = actionRow;
        this.labelText = labelText;
        this.codeField = codeField;
        this.statusView = statusView;
        this.outlineButton = outlineButton;
        this.titleText = titleText;
        this.accessoryView = subtitleText;
        this.container = inputRow;
        this.iconView = subtitleText;
        this.secondaryView = actionRow;
        this.footerText = labelText;
    }

}
