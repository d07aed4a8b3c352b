/*
 * Binds an input dialog layout made of a ConstraintLayout root, a primary button, a close button
 * and a LabeledInput. Each is exposed as a final field so callers use it without view lookups.
 */
package ui.bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInput;

public final class DialogBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final PrimaryButton primaryButton;
    public final CloseButton closeButton;
    public final LabeledInput labeledInput;

    /**
     * Arguments are bound by position. The first one becomes rootLayout and is the view getRoot
     * returns.
     */
    public DialogBinding(ConstraintLayout constraintLayout, PrimaryButton primaryButton, CloseButton closeButton, LabeledInput labeledInput, ConstraintLayout constraintLayout2, TextView textView) {
        this.rootLayout = constraintLayout;
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.labeledInput = labeledInput;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
