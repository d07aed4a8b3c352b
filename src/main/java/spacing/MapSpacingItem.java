package spacing;

import app.ui.spacing.BottomSpacingItem;

/**
 * Spacing below the map cell of the about-location list, before the first row of photos.
 */
public final class MapSpacingItem {
    public static final Companion Companion = new Companion();

    public static final BottomSpacingItem DEFAULT = BottomSpacingItem.DEFAULT;

    public static final class Companion {
        private Companion() {
        }
    }
}
