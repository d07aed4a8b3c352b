/*
 * Wraps a single MaterialButton that is both the layout's root and its only bound view.
 */
package ui.bindings2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding implements ViewBinding {
    public final MaterialButton rootButton;
    public final MaterialButton rootView;

    /**
     * rootButton and rootView are both set from the first argument, so the two fields always name
     * the same button.
     */
    public ButtonBinding(MaterialButton materialButton, MaterialButton material_button) {
        this.rootButton = materialButton;
        this.rootView = materialButton;
    }

    @Override
    public View getRoot() {
        return this.rootButton;
    }
}
