/*
 * Holds one shared theme color for the squireColorSystemGray3 attribute; code that uses it
 * resolves it against a context.
 */
package app.booking.choosetime2;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Color;

public final class GrayStrokeColors {
    public final static Color.ThemeColor grayStrokeColor;
    static {
        grayStrokeColor = new Color.ThemeColor(R.attr.squireColorSystemGray3);
    }
}
