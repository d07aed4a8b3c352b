/*
 * Zeroes the shared divider's alpha when the item view holds the last adapter position in its
 * RecyclerView.
 */
package itemproviders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import painters.DecorationPainter;

/**
 * Hides the divider below the last item of the list.
 */
public final class TrailingItemProvider implements DecorationPainter {
    @Override
    public void apply(Drawable drawable, View view) {
        ViewParent parent = view.getParent();
        if (!(parent instanceof RecyclerView)) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) parent;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int position = recyclerView.getChildAdapterPosition(view);
        // Views outside a RecyclerView, with no adapter or no bound position keep the divider;
        // with five items only position 4 hides it.
        if (adapter != null && position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1) {
            drawable.setAlpha(0);
        }
    }
}
