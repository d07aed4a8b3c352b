/*
 * Full-width bottom divider tinted from a BottomDividerPaddingAware decoration. getItemOffsets
 * reserves the divider's height below each item, createDrawable makes a tinted copy, and
 * bindDrawable places it in that reserved strip.
 */
package app.ui.decoration;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import painters.DecorationPainter;

import itemproviders.ItemProviderFilter;

import java.util.List;

import recyclerview.decoration.Decoration;

/**
 * A full width bottom divider decoration which adds an ItemProviderFilter to the base item providers.
 */
public final class FilteredDividerDecoration extends BaseDividerDecoration {

    public final Context context;
    public final List<DecorationPainter> providers;

    public FilteredDividerDecoration(Context context) {
        super(context);
        this.context = context;
        // plus returns a new list of three painters with the filter last; the base list is left
        // unchanged, and getDecorations returns this extended list instead.
        this.providers = CollectionsKt.plus(itemProviders, new ItemProviderFilter());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, Decoration this_) {
        final int bottom = outRect.bottom;
        // Adds to any offset already set; for example, an existing bottom of 4 px and a 2 px
        // divider give 6 px.
        outRect.bottom = divider.getIntrinsicHeight() + bottom;
    }

    @Override
    public Drawable createDrawable(Decoration this_) {
        // Throws ClassCastException for any decoration that is not BottomDividerPaddingAware.
        final BottomDividerPaddingAware bottomDivider = (BottomDividerPaddingAware) this_;
        final Drawable.ConstantState receiver = divider.getConstantState();
        Drawable copy;
        if (receiver != null && (copy = receiver.newDrawable()) != null) {
            // mutate gives the copy its own state, so setting the tint does not recolor other
            // drawables loaded from the same resource.
            copy = copy.mutate();
            copy.setTint(bottomDivider.getColor().resolve(context));
        } else {
            copy = null;
        }
        // Without a constant state there is no copy, and the shared, untinted divider is returned.
        return copy == null ? divider : copy;
    }

    @Override
    public void bindDrawable(View view, Drawable drawable) {
        // Spans the view's full width, from its bottom edge down by the divider height; for
        // example, left 0, right 1080, bottom 200 and height 2 give (0, 200, 1080, 202), inside
        // the offset reserved below.
        drawable.setBounds(
                view.getLeft(),
                view.getBottom(),
                view.getRight(),
                drawable.getIntrinsicHeight() + view.getBottom()
        );
    }

    @Override
    public List<DecorationPainter> getDecorations() {
        return this.providers;
    }
}
