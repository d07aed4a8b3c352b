package layers;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import painters.DecorationPainter;

/**
 * Moves the decoration with its item view while the view is translated, as during item
 * animations.
 */
public final class OutlineLayer implements DecorationPainter {
    @Override
    public void apply(Drawable drawable, View view) {
        Rect bounds = new Rect(drawable.getBounds());
        bounds.offset(Math.round(view.getTranslationX()), Math.round(view.getTranslationY()));
        drawable.setBounds(bounds);
    }
}
