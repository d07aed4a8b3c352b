/*
 * Reserves the divider's intrinsic height below each item in getItemOffsets, then draws a copy of
 * the shared divider there, tinted with the color from a BottomDividerNoPadding decoration.
 */
package app.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recyclerview.decoration.Decoration;

/**
 * A recycler view decoration which draws a bottom divider
 * across the full width of the item view.
 */
public final class FullWidthDividerDecoration extends BaseDividerDecoration {

    public final Context context;

    public FullWidthDividerDecoration(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, Decoration this_) {
        final int bottom = outRect.bottom;
        // Adds to the existing bottom offset rather than replacing it: 0 px plus a 3 px divider
        // gives 3 px.
        outRect.bottom = divider.getIntrinsicHeight() + bottom;
    }

    @Override
    public Drawable createDrawable(Decoration this_) {
        // A decoration of any other type makes this cast throw ClassCastException.
        final BottomDividerNoPadding bottomDivider = (BottomDividerNoPadding) this_;
        Drawable drawable = this.divider;
        final Drawable.ConstantState receiver = drawable.getConstantState();
        if (receiver != null) {
            Drawable nullable = receiver.newDrawable();
            if (nullable != null) {
                // A mutated copy gets its own state, so the tint is not shared with other users of
                // the divider resource.
                nullable = nullable.mutate();
                nullable.setTint(bottomDivider.getColor().resolve(this.context));
                drawable = nullable;
            }
        }
        // Falls back to the untinted shared divider when no constant state or copy is available.
        return drawable;
    }

    @Override
    public void bindDrawable(View view, Drawable drawable) {
        final int left = view.getLeft();
        final int right = view.getRight();

        // For left 16, right 1064, bottom 300 and height 2, the bounds are (16, 300, 1064, 302),
        // sitting in the space reserved by getItemOffsets.
        drawable.setBounds(left, view.getBottom(), right, drawable.getIntrinsicHeight() + view.getBottom());
    }
}
