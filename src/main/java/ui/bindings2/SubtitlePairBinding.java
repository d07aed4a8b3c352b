/*
 * Pairs a label text view and a value text view with no container. The label serves as the root
 * returned by getRoot.
 */
package ui.bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SubtitlePairBinding implements ViewBinding {

    public SubtitlePairBinding(TextView textView,
                                    TextView detailTextView) {
        this.labelText = textView;
        this.valueText = detailTextView;
    }

    @Override
    public View getRoot() {
        return labelText;
    }

    public final TextView labelText;
    public final TextView valueText;
}
