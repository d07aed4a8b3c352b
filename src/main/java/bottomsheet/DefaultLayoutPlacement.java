/*
 * Places the sheet between offset 0 and the limited wrap-content height computed by
 * PlacementHelper, uses the inherited corner shape, and corrects drag deltas through the shared
 * helper.
 */
package bottomsheet;

import ui.bottomsheet.CornerShape;

/**
 * Default placement: the sheet starts at offset 0 and ends at its limited wrap-content height.
 */
public final class DefaultLayoutPlacement implements BottomSheetAppearance {
    public static final DefaultLayoutPlacement INSTANCE = new DefaultLayoutPlacement();
    public static final CornerShape DEFAULT_SPEC = CornerShape.Inherit.INSTANCE;

    @Override
    public CornerShape getSpec() {
        return DEFAULT_SPEC;
    }

    @Override
    public int getEndOffset(LayoutInfo layoutInfo) {
        // Example: parent 1000, top inset 100, reserve 50 and child 900 give 900 available, and
        // 900 + 50 exceeds that, so the end is 900 - 50 = 850.
        return BottomSheetAppearance.PlacementHelper.getStartOffset(layoutInfo);
    }

    @Override
    public int getStartOffset(LayoutInfo layoutInfo) {
        return 0;
    }

    @Override
    public int adjustScroll(
            int dragDelta,
            LayoutInfo layoutInfo,
            LayoutInfo previousLayoutInfo) {
        return BottomSheetAppearance.PlacementHelper.adjustScroll(this, dragDelta, layoutInfo, previousLayoutInfo);
    }
}
