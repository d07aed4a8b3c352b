package app.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recyclerview.decoration.Decoration;

import com.privovik.SquireDapper.R;

/**
 * A recycler view decoration which draws a top divider for elements that implement TopDivider.
 * This divider is inset horizontally on both sides by R.dimen.grid_2.
 */
public final class TopInsetDividerDecoration extends BaseDividerDecoration {

    public final Context context;
    public final int spacing;

    public TopInsetDividerDecoration(Context context) {
        super(context);
        this.context = context;
        // Inset applied to both the left and right ends of the top divider.
        this.spacing = this.context.getResources().getDimensionPixelSize(R.dimen.grid_2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, Decoration this_) {
        final int top = outRect.top;
        // Reserves space above the item, not below it, for the divider.
        outRect.top = divider.getIntrinsicHeight() + top;
    }

    @Override
    public Drawable createDrawable(Decoration this_) {
        final TopDivider topDivider = (TopDivider) this_;
        // Tints a copy so the shared divider keeps its original colour.
        final Drawable.ConstantState receiver = this.divider.getConstantState();
        Drawable ret;
        if (receiver != null && (ret = receiver.newDrawable()) != null) {
            ret = ret.mutate();
            ret.setTint(topDivider.getColor().resolve(this.context));
        } else {
            ret = null;
        }
        // Falls back to the untinted shared divider when no copy is available.
        return ret == null ? this.divider : ret;
    }

    @Override
    public void bindDrawable(View view, Drawable drawable) {
        final int spacing = this.spacing;
        // Drawn upward from the view's top edge, within the reserved top offset; it is
        // inset by spacing on both sides.
        drawable.setBounds(view.getLeft() + spacing, view.getTop() - drawable.getIntrinsicHeight(), view.getRight() - spacing, view.getTop());
    }
}
