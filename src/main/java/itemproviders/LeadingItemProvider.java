package itemproviders;

import android.graphics.drawable.Drawable;
import android.view.View;

import painters.DecorationPainter;

/**
 * Shows the divider again for every item; the drawable is shared between items, so a painter that
 * runs later may hide it for one of them.
 */
public final class LeadingItemProvider implements DecorationPainter {
    @Override
    public void apply(Drawable drawable, View view) {
        drawable.setAlpha(255);
    }
}
