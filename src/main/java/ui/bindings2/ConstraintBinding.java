/*
 * Binds a layout made of a single ConstraintLayout root with no bound children.
 */
package ui.bindings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout rootLayout;

    /**
     * constraintLayout and rootLayout are both set from the first argument, so either name gives
     * the root that getRoot also returns.
     */
    public ConstraintBinding(ConstraintLayout constraintLayout, ConstraintLayout root) {
        this.constraintLayout = constraintLayout;
        this.rootLayout = constraintLayout;
    }

    @Override
    public View getRoot() {
        return this.constraintLayout;
    }
}
