/*
 * Binds a text input layout whose root type depends on a layoutVariant supplied by the caller.
 * Each of its three views is exposed under two field names.
 */
package ui.bindings2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchableInputBinding implements ViewBinding {

    public final Object outer;

    public final Object inputLayout;

    public final int layoutVariant;

    public final Object textInputEditText;

    public final Object primaryView;

    public final Object overlayView;

    public final Object innerGroup;

    @Override
    public View getRoot() {
        switch (this.layoutVariant) {
            case 0:
                // Variant 0 needs outer to be a FrameLayout. Any other value, such as 1 or 2,
                // takes the default branch and needs a TextInputLayout; otherwise the cast throws
                // ClassCastException.
                return (FrameLayout) this.outer;
            default:
                return (TextInputLayout) this.outer;
        }
    }

    // The root is a FrameLayout for variant 0 and a TextInputLayout otherwise
    public SwitchableInputBinding(ViewGroup outer, View textInputEditText, ViewGroup inputLayout, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.outer = outer;
        this.textInputEditText = textInputEditText;
        this.inputLayout = inputLayout;
        // primaryView, overlayView and innerGroup are aliases of outer, textInputEditText and
        // inputLayout.
        this.primaryView = outer;
        this.overlayView = textInputEditText;
        this.innerGroup = inputLayout;
    }
}
