/*
 * Decoration for Outline2.None items. It draws a square-cornered shape styled by applyStyle,
 * extends its bounds by halfStrokeWidth above and below the view, and uses a plain rectangular
 * outline.
 */
package ui.decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import recyclerview.decoration.Decoration;

public final class PaddedItemDecoration extends BaseDecoration {
    public PaddedItemDecoration(Context context) {
        super(context);
    }

    @Override
    public Drawable createDrawable(Decoration decoration) {
        Outline2.None none = (Outline2.None) decoration;
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(new ShapeAppearanceModel());
        applyStyle(drawable, none);
        return drawable;
    }

    @Override
    public void updateBounds(View view, Drawable drawable) {
        int left = view.getLeft();
        // Both edges move outward. For example, top 100 and bottom 200 with a half stroke of 2
        // give bounds from 98 to 202.
        int top = view.getTop() - this.halfStrokeWidth;
        int right = view.getRight();
        drawable.setBounds(left, top, right, view.getBottom() + this.halfStrokeWidth);
    }

    @Override
    public ViewOutlineProvider createOutlineProvider(Outline2 decoration) {
        // Creates a new provider each time, but BaseDecoration caches it, so this runs once for
        // each distinct decoration.
        return new RectOutlineProvider();
    }
}
