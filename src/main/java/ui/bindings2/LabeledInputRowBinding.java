/*
 * Binds a linear-layout row holding a title text and a labeled input. The constructor stores the
 * root, the title and the input, and getRoot returns the row.
 */
package ui.bindings2;

import android.view.View;
import android.widget.LinearLayout;

import com.privovik.squireui.inputs.LabeledInput;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class LabeledInputRowBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final MaterialTextView title;
    public final LabeledInput input;

    public LabeledInputRowBinding(LinearLayout rootView, MaterialTextView labeledInputTitle, LabeledInput labeledInput, LinearLayout container)
    {
        this.rootView = rootView;
        // title and input take the labeledInputTitle and labeledInput arguments, matched by their
        // position in the constructor call.
        this.title = labeledInputTitle;
        this.input = labeledInput;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
