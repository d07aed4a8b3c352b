/*
 * Collects the views of a screen rooted in a FrameLayout, each exposed as a final field: text
 * labels, image views, ten RowInput rows, two RowPayment rows, a MotionLayout and a close button.
 * The constructor receives the views by position, and getRoot returns the FrameLayout.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.rows.RowInput;
import com.privovik.squireui.rows.RowPayment;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileDetailsBinding implements ViewBinding {
    /**
     * The view that getRoot returns.
     */
    public final FrameLayout rootView;
    public final MaterialTextView titleText;
    /**
     * paymentRow and secondPaymentRow are separate arguments of the same type, so nothing at
     * compile time stops them from being passed in swapped order.
     */
    public final RowPayment paymentRow;
    public final MaterialTextView headerText;
    /**
     * The RowInput fields are numbered first to tenth in the order their arguments appear in the
     * constructor; the code checks no on-screen position.
     */
    public final RowInput firstInputRow;
    public final MaterialTextView subheaderText;
    public final CloseButton closeButton;
    public final MaterialTextView nameText;
    public final AppCompatImageView iconImage;
    public final MaterialTextView captionText;
    public final View dividerView;
    public final MaterialTextView sectionText;
    public final AppCompatImageView headerImage;
    public final RowInput secondInputRow;
    public final RowPayment secondPaymentRow;
    public final Space bottomSpace;
    public final View overlayView;
    public final RowInput thirdInputRow;
    public final RowInput fourthInputRow;
    public final MotionLayout motionLayout;
    public final MaterialTextView labelText;
    public final TextView textView;
    public final MaterialTextView detailText;
    public final MaterialTextView infoText;
    public final MaterialTextView noteText;
    public final MaterialTextView footerText;
    public final ConstraintLayout contentLayout;
    public final RowInput fifthInputRow;
    public final RowInput sixthInputRow;
    public final RowInput seventhInputRow;
    public final RowInput eighthInputRow;
    public final RowInput ninthInputRow;
    public final RowInput tenthInputRow;

    /**
     * Arguments are bound strictly by position, and long runs share a type, such as thirdInputRow
     * next to fourthInputRow, or noteText between other MaterialTextView parameters. Swapping two
     * of those still compiles but binds the wrong view to a field, so calls must keep exactly this
     * order.
     */
    public ProfileDetailsBinding(FrameLayout rootView, MaterialTextView titleText, RowPayment paymentRow, ConstraintLayout headerLayout, MaterialTextView headerText, RowInput firstInputRow, MaterialTextView subheaderText, CloseButton closeButton, MaterialTextView nameText, AppCompatImageView iconImage, MaterialTextView captionText, View topDivider, View dividerView, View bottomDivider, MaterialTextView sectionText, LinearLayout detailsLayout, AppCompatImageView headerImage, RowInput secondInputRow, RowPayment secondPaymentRow, Space bottomSpace, View overlayView, RowInput thirdInputRow, RowInput fourthInputRow, MotionLayout motionLayout, ScrollView scrollView, MaterialTextView labelText, LinearLayout contentList, TextView textView, MaterialTextView detailText, MaterialTextView infoText, MaterialTextView noteText, Barrier barrier, MaterialTextView footerText, AppCompatImageView footerImage, ConstraintLayout contentLayout, Space space, RowInput fifthInputRow, View separatorView, RowInput sixthInputRow, RowInput seventhInputRow, RowInput eighthInputRow, MaterialTextView extraText, RowInput ninthInputRow, MaterialTextView lastText, RowInput tenthInputRow) {
        // Each assignment copies a reference only. The fields are final, so no view can be rebound
        // after construction, and a null argument stays null in its field because nothing here
        // checks it.
        this.rootView = rootView;
        this.titleText = titleText;
        this.paymentRow = paymentRow;
        this.headerText = headerText;
        this.firstInputRow = firstInputRow;
        this.subheaderText = subheaderText;
        this.closeButton = closeButton;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.dividerView = dividerView;
        this.sectionText = sectionText;
        this.headerImage = headerImage;
        this.secondInputRow = secondInputRow;
        this.secondPaymentRow = secondPaymentRow;
        this.bottomSpace = bottomSpace;
        this.overlayView = overlayView;
        this.thirdInputRow = thirdInputRow;
        this.fourthInputRow = fourthInputRow;
        this.motionLayout = motionLayout;
        this.labelText = labelText;
        this.textView = textView;
        this.detailText = detailText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.fifthInputRow = fifthInputRow;
        this.sixthInputRow = sixthInputRow;
        this.seventhInputRow = seventhInputRow;
        this.eighthInputRow = eighthInputRow;
        this.ninthInputRow = ninthInputRow;
        this.tenthInputRow = tenthInputRow;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
