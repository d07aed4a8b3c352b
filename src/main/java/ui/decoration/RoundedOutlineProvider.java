/*
 * Outline rounding all four corners of the view's full rect by a radius read once from the
 * decoration's resources at construction.
 */
package ui.decoration;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundedOutlineProvider(RoundedItemDecoration decoration, Outline2.All all) {
        super();
        this.radius = decoration.context.getResources().getDimension(all.radius);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
    }
}
