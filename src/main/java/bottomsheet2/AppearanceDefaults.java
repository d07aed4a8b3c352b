/*
 * Supplies a placeholder BottomSheetAppearance whose offset queries throw, while its corner shape
 * and snapping fall back to defaults.
 */
package bottomsheet2;

import bottomsheet.BottomSheetAppearance;
import bottomsheet.SheetMetrics;

import kotlin.jvm.internal.Intrinsics;

import ui.bottomsheet.CornerShape;

public final class AppearanceDefaults {
    public static final BottomSheetAppearance NOOP_APPEARANCE = new BottomSheetAppearance() {
        public final CornerShape cornerShape = CornerShape.Inherit.INSTANCE;

        @Override
        public int getPeekHeight(SheetMetrics layoutInfo) {
            Intrinsics.checkNotNullParameter(layoutInfo, "layoutInfo");
            // Both offset getters throw IllegalStateException, so this appearance must never reach
            // code that measures the sheet. Only getCornersType and snapOffset can be called.
            throw new IllegalStateException("should not be used");
        }

        @Override
        public int getHiddenOffset(SheetMetrics layoutInfo) {
            Intrinsics.checkNotNullParameter(layoutInfo, "layoutInfo");
            throw new IllegalStateException("should not be used");
        }

        @Override
        public CornerShape getCornersType() {
            return this.cornerShape;
        }

        @Override
        public int snapOffset(int edge, SheetMetrics looked, SheetMetrics target) {
            // Delegates to the interface's default snapOffset rather than adding a rule of its
            // own.
            return BottomSheetAppearance.DefaultImpls.snapOffset(this, edge, looked, target);
        }
    };
}
