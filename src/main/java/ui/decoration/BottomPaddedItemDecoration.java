/*
 * Decoration for Outline2.Top items. It draws a shape with only the top two corners rounded by the
 * decoration's radius resource, sizes it to the view plus halfStrokeWidth below, and uses
 * ExtendedRoundRectOutline as the outline.
 */
package ui.decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import recyclerview.decoration.Decoration;

public final class BottomPaddedItemDecoration extends BaseDecoration {
    /**
     * Kept here so ExtendedRoundRectOutline can resolve the radius through this decoration.
     */
    public final Context context;

    public BottomPaddedItemDecoration(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Drawable createDrawable(Decoration decoration) {
        // Any other Outline2 kind fails here with ClassCastException.
        Outline2.Top top = (Outline2.Top) decoration;
        float dimension = context.getResources().getDimension(top.radius);
        ShapeAppearanceModel model = new ShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
        builder.setTopLeftCornerSize(dimension);
        builder.setTopRightCornerSize(dimension);
        ShapeAppearanceModel shape = builder.build();
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(shape);
        applyStyle(drawable, top);
        return drawable;
    }

    @Override
    public void updateBounds(View view, Drawable drawable) {
        int left = view.getLeft();
        int top = view.getTop();
        int right = view.getRight();
        // Only the bottom edge is extended. For example, a view from 100 to 200 with a half stroke
        // of 2 gets bounds from 100 to 202.
        drawable.setBounds(left, top, right, view.getBottom() + this.halfStrokeWidth);
    }

    @Override
    public ViewOutlineProvider createOutlineProvider(Outline2 decoration) {
        Outline2.Top top = (Outline2.Top) decoration;
        return new ExtendedRoundRectOutline(this, top);
    }
}
