package layers;

import android.graphics.drawable.Drawable;
import android.view.View;

import painters.DecorationPainter;

/**
 * Fades the decoration with its item view.
 */
public final class DrawableLayer implements DecorationPainter {
    @Override
    public void apply(Drawable drawable, View view) {
        drawable.setAlpha(Math.round(view.getAlpha() * 255));
    }
}
