package viewholders;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout whose root is a single text view; layoutVariant tells the layouts apart.
 */
public final class TextViewHolder implements ViewBinding {
    public final TextView rootView;
    public final int layoutVariant;

    public TextViewHolder(TextView rootView, int layoutVariant) {
        this.rootView = rootView;
        this.layoutVariant = layoutVariant;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
