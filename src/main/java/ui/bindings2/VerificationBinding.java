/*
 * Binds a verification code screen with a FrameLayout root, a close button and a
 * VerificationCodeTextfield. It stores these three views and publishes each under two names.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.inputs.VerificationCodeTextfield;

public final class VerificationBinding implements ViewBinding {

    public final FrameLayout frame;

    public final FrameLayout root;

    public final VerificationCodeTextfield codeInput;

    public final CloseButton closeButton;

    public final VerificationCodeTextfield fieldVerificationCode;

    public final CloseButton buttonClose;

    public VerificationBinding(
            FrameLayout frame,
            CloseButton closeButton,
            LinearLayout contentLayout,
            VerificationCodeTextfield codeInput,
            ImageView iconImage,
            TextView titleText,
            TextView subtitleText,
            Guideline guide) {
        this.frame = frame;
        // root is the same FrameLayout as frame, so it is also what getRoot returns.
        this.root = frame;
        this.closeButton = closeButton;
        this.codeInput = codeInput;
        // fieldVerificationCode aliases codeInput, and buttonClose aliases closeButton. A listener
        // set through either name is attached to the same view.
        this.fieldVerificationCode = codeInput;
        this.buttonClose = closeButton;
    }

    @Override
    public View getRoot() {
        return frame;
    }
}
