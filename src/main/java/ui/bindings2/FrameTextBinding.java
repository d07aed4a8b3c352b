/*
 * Binds a frame layout holding one material text view. getRoot returns the frame, and text gives
 * direct access to the text view for setting its contents.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {

    public FrameTextBinding(FrameLayout rootView, MaterialTextView text) {
        this.root = rootView;
        this.text = text;
    }

    public final FrameLayout root;

    public final MaterialTextView text;

    @Override
    public View getRoot() {
        return root;
    }
}
