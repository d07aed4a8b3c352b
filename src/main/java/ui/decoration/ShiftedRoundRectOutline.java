/*
 * Outline for bottom-rounded items. The radius is resolved once, when the outline is constructed,
 * and each getOutline call yields a rounded rect that starts above the view by that radius,
 * rounded to whole pixels.
 */
package ui.decoration;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.math.MathKt;

public final class ShiftedRoundRectOutline extends ViewOutlineProvider {
    public final float radius;

    public ShiftedRoundRectOutline(ShadowItemDecoration decoration, Outline2.Bottom bottom) {
        super();
        this.radius = decoration.context.getResources().getDimension(bottom.radius);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // shifted up by the radius so only the bottom corners show as rounded
        outline.setRoundRect(0, -MathKt.roundToInt(this.radius), view.getWidth(), view.getHeight(), this.radius);
    }
}
