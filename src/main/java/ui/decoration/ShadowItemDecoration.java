/*
 * Decoration for Outline2.Bottom items. It rounds only the bottom two corners, extends the
 * drawable bounds by halfStrokeWidth above the view but not below, and uses
 * ShiftedRoundRectOutline as the outline.
 */
package ui.decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import recyclerview.decoration.Decoration;

public final class ShadowItemDecoration extends BaseDecoration {
    /**
     * Kept here so ShiftedRoundRectOutline can resolve the radius through this decoration.
     */
    public final Context context;

    public ShadowItemDecoration(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Drawable createDrawable(Decoration decoration) {
        // Any other Outline2 kind fails here with ClassCastException.
        Outline2.Bottom bottom = (Outline2.Bottom) decoration;
        float dimension = context.getResources().getDimension(bottom.radius);
        ShapeAppearanceModel model = new ShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
        builder.setBottomLeftCornerSize(dimension);
        builder.setBottomRightCornerSize(dimension);
        ShapeAppearanceModel shape = builder.build();
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(shape);
        applyStyle(drawable, bottom);
        return drawable;
    }

    @Override
    public void updateBounds(View view, Drawable drawable) {
        int left = view.getLeft();
        int top = view.getTop() - this.halfStrokeWidth;
        int right = view.getRight();
        // Only the top edge is extended. For example, a view from 100 to 200 with a half stroke of
        // 2 gets bounds from 98 to 200.
        drawable.setBounds(left, top, right, view.getBottom());
    }

    @Override
    public ViewOutlineProvider createOutlineProvider(Outline2 decoration) {
        Outline2.Bottom bottom = (Outline2.Bottom) decoration;
        return new ShiftedRoundRectOutline(this, bottom);
    }
}
