/*
 * Holds two text views with no container. The first doubles as the root returned by getRoot, and
 * the second is read through secondText.
 */
package ui.bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {

    public TextPairBinding(TextView textView,
                                    TextView textView2) {
        this.firstText = textView;
        this.secondText = textView2;
    }

    public final TextView firstText;
    public final TextView secondText;

    @Override
    public View getRoot() {
        return firstText;
    }
}
