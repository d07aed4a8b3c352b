/*
 * Binds a frame layout containing two image views. inflate creates the view from its layout,
 * attaches it to parent when asked, then delegates to bind. bind finds the first and second images
 * in that order and casts the root to FrameLayout. A missing image makes bind throw a
 * NullPointerException naming its ID. The getters expose the two stored images.
 */
package ui.bindings2;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireDapper.R;

public final class TwoImageBinding implements ViewBinding {

    public final FrameLayout rootView;

    public TwoImageBinding(FrameLayout rootView,
            ImageView firstImage, ImageView secondImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public static TwoImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards keeps the returned view as the item root,
        // which bind needs. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_agreement_checkboxes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TwoImageBinding bind(View rootView) {

        int i = R.id.firstImageView;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, i);

        if (firstImage != null) {
            i = R.id.secondImageView;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (secondImage!=null) {
                return new TwoImageBinding((FrameLayout) rootView,
                        firstImage, secondImage);
            }
        }

        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ImageView firstImage;
    public final ImageView secondImage;

    @Override
    public View getRoot() {
        return rootView;
    }

    public ImageView getFirstImageView() {
        return firstImage;
    }

    public ImageView getSecondImageView() {
        return secondImage;
    }
}
