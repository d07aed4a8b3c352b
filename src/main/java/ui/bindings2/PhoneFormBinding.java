/*
 * Binds a scrollable contact form, rooted at the outer ScrollView, with three labeled inputs, a
 * phone input, a close button and a submit button. Several of these views are published under two
 * field names each.
 */
package ui.bindings2;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.PhoneInput;
import com.google.android.material.textview.MaterialTextView;

public final class PhoneFormBinding implements ViewBinding {

    public final ScrollView scrollView;

    public final CloseButton closeButton;

    /**
     * contentScrollView comes from a separate ScrollView argument, distinct from the root
     * scrollView. parentScroll aliases this field, not the root.
     */
    public final ScrollView contentScrollView;

    public final LabeledInput thirdInput;

    public final PhoneInput phoneInput;

    public final LabeledInput secondInput;

    public final PrimaryButton submitButton;

    public final LabeledInput firstInput;

    /**
     * firstNameInput, lastNameInput and emailInput are the same objects as firstInput, secondInput
     * and thirdInput. Listeners or text set through either name act on one view.
     */
    public final LabeledInput firstNameInput;

    public final LabeledInput lastNameInput;

    public final LabeledInput emailInput;

    /**
     * phone and phoneInput refer to one PhoneInput.
     */
    public final PhoneInput phone;

    public final ScrollView parentScroll;

    /**
     * continueButton is the same PrimaryButton as submitButton.
     */
    public final PrimaryButton continueButton;

    public PhoneFormBinding(
            ScrollView scrollView,
            CloseButton closeButton,
            PrimaryButton submitButton,
            MaterialTextView titleText,
            LabeledInput firstInput,
            LabeledInput secondInput,
            MaterialTextView hintText,
            MaterialTextView termsText,
            LabeledInput thirdInput,
            ScrollView contentScrollView,
            PhoneInput phoneInput,
            View divider,
            ConstraintLayout contentLayout,
            MaterialTextView footerText) {
        this.scrollView = scrollView;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.contentScrollView = contentScrollView;
        this.phoneInput = phoneInput;
        this.firstNameInput = firstInput;
        this.lastNameInput = secondInput;
        this.emailInput = thirdInput;
        this.phone = phoneInput;
        this.parentScroll = contentScrollView;
        this.continueButton = submitButton;
    }

    @Override
    public View getRoot() {
        // getRoot returns the outer scrollView, which is the first constructor argument.
        return scrollView;
    }
}
