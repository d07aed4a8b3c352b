/*
 * Binds a layout made of a single TextView that is both the root and the bound text field.
 */
package ui.bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    public final TextView textView;

    /**
     * textView is set from the first argument and is what getRoot returns.
     */
    public SingleTextBinding(TextView textView, TextView text) {
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.textView;
    }
}
