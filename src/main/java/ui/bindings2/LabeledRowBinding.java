/*
 * Binds a LinearLayout row holding one label TextView. The LinearLayout is the root, and labelText
 * is the view that callers fill with text.
 */
package ui.bindings2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LabeledRowBinding implements ViewBinding {

    public final LinearLayout container;

    public final TextView labelText;

    public LabeledRowBinding(LinearLayout container, TextView labelText) {
        this.container = container;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return container;
    }
}
