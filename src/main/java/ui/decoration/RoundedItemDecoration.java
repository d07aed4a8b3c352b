/*
 * Decoration for Outline2.All items. It rounds all four corners by the radius resource and sets
 * the drawable bounds to exactly the view's edges. The outline comes from RoundedOutlineProvider,
 * which reads the same radius resource.
 */
package ui.decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import recyclerview.decoration.Decoration;

public final class RoundedItemDecoration extends BaseDecoration {
    /**
     * Kept here so RoundedOutlineProvider can read the radius through this decoration.
     */
    public final Context context;

    public RoundedItemDecoration(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Drawable createDrawable(Decoration decoration) {
        // Any other Outline2 kind fails here with ClassCastException.
        Outline2.All all = (Outline2.All) decoration;
        float dimension = context.getResources().getDimension(all.radius);
        ShapeAppearanceModel model = new ShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
        builder.setAllCornerSizes(dimension);
        ShapeAppearanceModel shape = builder.build();
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(shape);
        applyStyle(drawable, all);
        return drawable;
    }

    @Override
    public void updateBounds(View view, Drawable drawable) {
        int left = view.getLeft();
        int top = view.getTop();
        int right = view.getRight();
        // Neither edge gets halfStrokeWidth, unlike the other decorations, which extend at least
        // one edge.
        drawable.setBounds(left, top, right, view.getBottom());
    }

    @Override
    public ViewOutlineProvider createOutlineProvider(Outline2 decoration) {
        Outline2.All all = (Outline2.All) decoration;
        return new RoundedOutlineProvider(this, all);
    }
}
