/*
 * Holds the views of an edit-phone sheet, all handed in by whoever builds it. Unlike the inflating
 * bindings beside it, it neither inflates a layout nor looks up or null-checks any view, and
 * getRoot returns the root layout as given.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.privovik.squireui.inputs.PhoneInput;

/**
 * Binding of the edit-phone sheet (layout rib_edit_phone): the phone input, its title and its
 * label in a vertical layout.
 */
public final class BottomSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final PhoneInput input;
    public final MaterialTextView title;
    public final MaterialTextView label;
    public final LinearLayout container;
    public final int layoutVariant;

    /**
     * Stores each argument exactly as passed, so a null view stays null in its field.
     */
    public BottomSheetBinding(LinearLayout root, PhoneInput input, MaterialTextView title, MaterialTextView label, LinearLayout container, int layoutVariant) {
        this.root = root;
        this.input = input;
        this.title = title;
        this.label = label;
        this.container = container;
        this.layoutVariant = layoutVariant;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
