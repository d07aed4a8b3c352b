/*
 * Represents either of two input-row layouts. One is a linear layout with a title text, a labeled
 * input and a container. The other is a constraint layout with an image, a text input edit field
 * and its input layout. Each constructor records its shape in variant and stores the views in
 * shared Object fields, so callers cast them according to variant. rootView and root always hold
 * the same object.
 */
package ui.bindings2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.inputs.LabeledInput;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class SwitchableLayoutBinding implements ViewBinding {

    // 0 for the LinearLayout layout, 1 for the ConstraintLayout layout
    public final int variant;
    public final Object rootView;
    public final Object root;

    public SwitchableLayoutBinding(LinearLayout rootView, MaterialTextView titleText, LabeledInput labeledInput, LinearLayout container) {
        variant = 0;
        this.rootView = rootView;
        this.root = rootView;
        this.titleText = titleText;
        this.labeledInput = labeledInput;
        this.container = container;
    }

    public final Object titleText;

    public final Object labeledInput;

    public final Object container;

    @Override
    public View getRoot() {
        switch(variant) {
            case 0:
            return (LinearLayout) rootView;
            default:
            return (ConstraintLayout) rootView;}

    }

    public SwitchableLayoutBinding(ConstraintLayout rootView,
                           ImageView container,
                           TextInputEditText titleText, TextInputLayout labeledInput) {
        variant = 1;
        this.rootView = rootView;
        this.root = rootView;
        // In this shape, container holds the image view, titleText holds the edit field and
        // labeledInput holds the text input layout, unlike the linear shape.
        this.container = container;
        this.titleText = titleText;
        this.labeledInput = labeledInput;
    }

}
