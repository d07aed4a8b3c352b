/*
 * Binds a long payment form layout under a FrameLayout root, holding input rows, action rows,
 * payment rows, dividers, buttons, progress indicators and summary texts in public final fields.
 * The constructor takes every view positionally and copies a subset into fields, in an order that
 * differs from the field declarations. Many parameters share a type, such as the RowInput and
 * RowAction rows and the divider Views. Swapping two of them therefore compiles and binds the
 * wrong view without any error.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squire.ribs.ui.RowAction;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.rows.RowInput;
import com.privovik.squireui.rows.RowPayment;
import com.google.android.material.textview.MaterialTextView;

public final class PaymentFormBinding implements ViewBinding {

    public final FrameLayout frame;

    public final ImageView imageView;

    public final MaterialTextView amountText;

    public final RowAction actionRow;

    public final RowInput notesRow;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    /**
     * loadingIndicator and progressIndicator come from two separate ProcessingIndicator arguments.
     * progressIndicator is passed first, and loadingIndicator comes later, right after
     * secondPaymentRow.
     */
    public final ProcessingIndicator loadingIndicator;

    public final RowInput nameRow;

    public final RowAction secondActionRow;

    public final RowInput addressRow;

    public final RowAction thirdActionRow;

    public final RowInput zipRow;

    public final CardView cardView;

    public final OutlineButton outlineButton;

    public final PrimaryButton primaryButton;

    /**
     * footerText follows captionText in the argument list. Both are MaterialTextView, so swapping
     * them still compiles.
     */
    public final MaterialTextView footerText;

    public final RowInput promoRow;

    /**
     * phoneRow and emailRow are separate arguments: emailRow follows paymentRow, and phoneRow
     * follows loadingIndicator.
     */
    public final RowInput phoneRow;

    public final ProcessingIndicator progressIndicator;

    public final RowInput emailRow;

    /**
     * secondaryCloseButton and closeButton come from separate CloseButton arguments, with
     * closeButton passed earlier in the list.
     */
    public final CloseButton secondaryCloseButton;

    public final CloseButton closeButton;

    /**
     * The four RowAction fields map to the actionRow, secondActionRow, thirdActionRow and
     * fourthActionRow arguments, in that order. fourthActionRow is passed after the scroll and
     * content containers.
     */
    public final RowAction fourthActionRow;

    /**
     * The three extra RowInput rows close out the argument list, in the order one, two, three.
     */
    public final RowInput extraRowOne;

    public final RowInput extraRowTwo;

    public final LinearLayout buttonContainer;

    /**
     * divider holds the dividerOne argument. The dividerThree, dividerFive, dividerEight and
     * dividerTwelve fields keep their argument names.
     */
    public final View divider;

    /**
     * These summary texts arrive near the end of the arguments in the order amountText, totalText,
     * taxText, which differs from the field order here.
     */
    public final MaterialTextView taxText;

    public final MaterialTextView totalText;

    public final MaterialTextView noteText;

    /**
     * cityRow directly follows addressRow in the arguments, while zipRow comes much later, after
     * fourthActionRow.
     */
    public final RowInput cityRow;

    public final View dividerThree;

    public final RowInput extraRowThree;

    public final View dividerTwelve;

    public final View dividerEight;

    public final View dividerFive;

    /**
     * paymentRow and secondPaymentRow are separate RowPayment arguments, with emailRow passed
     * between them.
     */
    public final RowPayment paymentRow;

    public final AppCompatImageView appCompatImageView;

    public final RowPayment secondPaymentRow;

    public PaymentFormBinding(
            FrameLayout frame,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            RowInput nameRow,
            View dividerOne,
            RowAction actionRow,
            CardView cardView,
            CloseButton closeButton,
            MaterialTextView textView,
            OutlineButton outlineButton,
            ProcessingIndicator progressIndicator,
            PrimaryButton primaryButton,
            CloseButton secondaryCloseButton,
            MaterialTextView captionText,
            MaterialTextView footerText,
            View dividerFour,
            View dividerThree,
            View dividerEight,
            View dividerFive,
            View dividerTwo,
            View dividerTwelve,
            RowPayment paymentRow,
            RowInput emailRow,
            RowPayment secondPaymentRow,
            ProcessingIndicator loadingIndicator,
            RowInput phoneRow,
            RowAction secondActionRow,
            RowInput addressRow,
            RowInput cityRow,
            RowAction thirdActionRow,
            ConstraintLayout scrollContent,
            ConstraintLayout innerContent,
            ScrollView scrollView,
            RowAction fourthActionRow,
            RowInput zipRow,
            MaterialTextView amountText,
            MaterialTextView totalText,
            MaterialTextView taxText,
            AppCompatImageView appCompatImageView,
            ImageView imageView,
            MaterialTextView noteText,
            RowInput notesRow,
            RowInput promoRow,
            LinearLayout buttonContainer,
            RowInput extraRowOne,
            RowInput extraRowTwo,
            RowInput extraRowThree) {
        this.frame = frame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameRow = nameRow;
        this.divider = dividerOne;
        this.actionRow = actionRow;
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.outlineButton = outlineButton;
        this.progressIndicator = progressIndicator;
        this.primaryButton = primaryButton;
        this.secondaryCloseButton = secondaryCloseButton;
        this.footerText = footerText;
        this.dividerThree = dividerThree;
        this.dividerEight = dividerEight;
        this.dividerFive = dividerFive;
        this.dividerTwelve = dividerTwelve;
        this.paymentRow = paymentRow;
        this.emailRow = emailRow;
        this.secondPaymentRow = secondPaymentRow;
        this.loadingIndicator = loadingIndicator;
        this.phoneRow = phoneRow;
        this.secondActionRow = secondActionRow;
        this.addressRow = addressRow;
        this.cityRow = cityRow;
        this.thirdActionRow = thirdActionRow;
        this.fourthActionRow = fourthActionRow;
        this.zipRow = zipRow;
        this.amountText = amountText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.appCompatImageView = appCompatImageView;
        this.imageView = imageView;
        this.noteText = noteText;
        this.notesRow = notesRow;
        this.promoRow = promoRow;
        this.buttonContainer = buttonContainer;
        this.extraRowOne = extraRowOne;
        this.extraRowTwo = extraRowTwo;
        this.extraRowThree = extraRowThree;
    }

    @Override
    public View getRoot() {
        // The frame passed first is the root returned for attaching the form.
        return frame;
    }
}
