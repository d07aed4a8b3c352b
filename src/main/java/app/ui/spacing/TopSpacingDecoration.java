/*
 * RecyclerView item decoration that adds space above items whose decoration is a TopSpacingItem.
 * The pixel amount comes from that item's dimension resource. A TopSpacingDimen is built for each
 * call and handed, with the item, to the base class's getCachedValue.
 */
package app.ui.spacing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import recyclerview.decoration.CachedIntDecorationRenderer;
import recyclerview.decoration.Decoration;

public final class TopSpacingDecoration extends CachedIntDecorationRenderer {

    public final Context context;

    @Override
    public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state, final Decoration decoration) {
        Intrinsics.checkNotNullParameter((Object)rect, "outRect");
        Intrinsics.checkNotNullParameter((Object)view, "view");
        Intrinsics.checkNotNullParameter((Object)recyclerView, "parent");
        Intrinsics.checkNotNullParameter((Object)state, "state");
        // Any other Decoration type makes this cast throw ClassCastException.
        final TopSpacingItem topSpacingItem = (TopSpacingItem)decoration;
        // The value is added to the existing top inset, not assigned over it. For example, 2
        // already set plus an 8 pixel dimension gives 10.
        rect.top += this.getCachedValue(topSpacingItem, new TopSpacingDimen(this, topSpacingItem));
    }

    public TopSpacingDecoration(final Context context) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        this.context = context;
    }
}
