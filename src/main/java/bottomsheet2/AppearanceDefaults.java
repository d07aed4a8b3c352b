package bottomsheet2;

import bottomsheet.BottomSheetAppearance;
import bottomsheet.SheetMetrics;

import kotlin.jvm.internal.Intrinsics;

import ui.bottomsheet.CornerShape;

/**
 * Holds a placeholder appearance whose heights must never be asked for.
 */
public final class AppearanceDefaults {
    /**
     * Asking for either height throws, so this may only stand in where no height is read.
     */
    public static final BottomSheetAppearance NOOP_APPEARANCE = new BottomSheetAppearance() {
        // Inherits the corner shape rather than setting its own.
        public final CornerShape cornerShape = CornerShape.Inherit.instance;

        @Override
        public int getPeekHeight(SheetMetrics layoutInfo) {
            Intrinsics.checkNotNullParameter(layoutInfo, "layoutInfo");
            throw new IllegalStateException("should not be used");
        }

        @Override
        public int getExpandedHeight(SheetMetrics layoutInfo) {
            Intrinsics.checkNotNullParameter(layoutInfo, "layoutInfo");
            throw new IllegalStateException("should not be used");
        }

        @Override
        public CornerShape getCornerShape() {
            return this.cornerShape;
        }

        @Override
        public int interpolate(int edge, SheetMetrics looked, SheetMetrics target) {
            // Interpolation uses the default from the interface.
            return BottomSheetAppearance.DefaultImpls.interpolateDefault(this, edge, looked, target);
        }
    };
}
