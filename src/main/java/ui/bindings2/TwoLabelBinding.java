/*
 * Binds a LinearLayout holding a title TextView and a value TextView, which callers fill to show a
 * labeled value. The LinearLayout is the root.
 */
package ui.bindings2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoLabelBinding implements ViewBinding {

    public final LinearLayout container;

    public final TextView titleText;

    public final TextView valueText;

    public TwoLabelBinding(LinearLayout container, TextView titleText, TextView valueText) {
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return container;
    }
}
