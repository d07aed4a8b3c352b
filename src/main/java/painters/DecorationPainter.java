package painters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Adjusts a decoration's drawable for the item view it is about to be drawn for.
 */
public interface DecorationPainter {
    void apply(Drawable drawable, View view);
}
