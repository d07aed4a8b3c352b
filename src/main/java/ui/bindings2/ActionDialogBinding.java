/*
 * Holds direct references to a dialog layout's root ConstraintLayout, its close and primary
 * buttons, and its message text, so callers reach those views through fields instead of lookups.
 * getRoot hands back the root so the layout can be attached to a window or parent.
 */
package ui.bindings2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActionDialogBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CloseButton closeButton;
    public final PrimaryButton primaryButton;
    public final MaterialTextView messageText;

    /**
     * Each field is final and set once here. Arguments are matched by position, so the caller must
     * pass views in this exact order.
     */
    public ActionDialogBinding(ConstraintLayout rootLayout, CloseButton closeButton, PrimaryButton primaryButton, MaterialTextView messageText, ImageView iconImage, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
