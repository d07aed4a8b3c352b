/*
 * Outline for top-rounded items. The radius is resolved once, when the outline is constructed, and
 * each getOutline call yields a rounded rect taller than the view by that radius, rounded to whole
 * pixels.
 */
package ui.decoration;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.math.MathKt;

public final class ExtendedRoundRectOutline extends ViewOutlineProvider {
    public final float radius;

    public ExtendedRoundRectOutline(BottomPaddedItemDecoration decoration, Outline2.Top top) {
        super();
        this.radius = decoration.context.getResources().getDimension(top.radius);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // extended down by the radius so only the top corners show as rounded
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + MathKt.roundToInt(this.radius), this.radius);
    }
}
