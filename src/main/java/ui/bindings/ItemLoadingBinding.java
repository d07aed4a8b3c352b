/*
 * View binding for a loading row. It holds the root ConstraintLayout plus an image, a title and a
 * circular progress indicator, and getRoot hands back the ConstraintLayout. It does no inflation
 * or view lookup itself.
 */
package ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class ItemLoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final CircularProgressIndicator progressIndicator;
    public final TextView title;

    /**
     * Callers pass title before progressIndicator here, which differs from the field declaration
     * order.
     */
    public ItemLoadingBinding(ConstraintLayout root, ImageView image, TextView title, CircularProgressIndicator progressIndicator) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
