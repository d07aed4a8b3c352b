/*
 * Leaves room under each item equal to the divider's height, then draws a tinted copy of the
 * divider there, shortened at each end by spacing. The tint comes from the color of a
 * BottomDivider decoration.
 */
package app.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recyclerview.decoration.Decoration;

import com.privovik.SquireDapper.R;

/**
 * A recycler view decoration which draws a bottom divider.
 * This divider is inset horizontally on both sides by R.dimen.grid_2.
 */
public final class InsetDividerDecoration extends BaseDividerDecoration {

    public final Context context;
    public final int spacing;

    public InsetDividerDecoration(Context context) {
        super(context);
        this.context = context;
        // Converted once to whole pixels for the current display density, then used as the inset
        // on both ends.
        this.spacing = context.getResources().getDimensionPixelSize(R.dimen.grid_2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, Decoration this_) {
        final int bottom = outRect.bottom;
        // Adds to the bottom offset already present; with 0 px and a 2 px divider the result is 2
        // px.
        outRect.bottom = divider.getIntrinsicHeight() + bottom;
    }

    @Override
    public Drawable createDrawable(Decoration this_) {
        // A decoration that is not a BottomDivider makes this cast throw ClassCastException.
        final BottomDivider bottomDivider = (BottomDivider) this_;
        Drawable drawable = this.divider;
        final Drawable.ConstantState receiver = drawable.getConstantState();
        if (receiver != null) {
            Drawable nullable = receiver.newDrawable();
            if (nullable != null) {
                // mutate keeps the tint from spreading to other drawables that share the divider's
                // constant state.
                nullable = nullable.mutate();
                nullable.setTint(bottomDivider.getColor().resolve(this.context));
                drawable = nullable;
            }
        }
        // If no constant state or copy exists, the shared divider is drawn untinted.
        return drawable;
    }

    @Override
    public void bindDrawable(View view, Drawable drawable) {
        final int left = view.getLeft();
        final int spacing = this.spacing;
        // With left 0, right 1080, spacing 32, bottom 400 and height 2, the bounds are (32, 400,
        // 1048, 402), so the line stops 32 px short of each side.
        drawable.setBounds(left + spacing, view.getBottom(), view.getRight() - spacing, drawable.getIntrinsicHeight() + view.getBottom());
    }
}
