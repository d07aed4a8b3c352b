package itemproviders;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import painters.DecorationPainter;

/**
 * Narrows the divider to the item's content, inside its start and end padding.
 */
public final class ItemProviderFilter implements DecorationPainter {
    @Override
    public void apply(Drawable drawable, View view) {
        Rect bounds = drawable.getBounds();
        drawable.setBounds(bounds.left + view.getPaddingLeft(), bounds.top, bounds.right - view.getPaddingRight(), bounds.bottom);
    }
}
