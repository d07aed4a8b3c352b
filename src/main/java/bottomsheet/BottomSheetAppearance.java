package bottomsheet;

import ui.bottomsheet.CornerShape;

/**
 * Defines the offsets of a sheet for given layout metrics and how a drag delta is adjusted when
 * those metrics change.
 */
public interface BottomSheetAppearance {

    /**
     * Corner shape of the sheet.
     */
    CornerShape getSpec();

    /**
     * Returns the end offset of the sheet for the given layout metrics.
     */
    int getEndOffset(LayoutInfo layoutInfo);

    /**
     * Returns the start offset of the sheet for the given layout metrics.
     */
    int getStartOffset(LayoutInfo layoutInfo);

    /**
     * Returns the delta to apply to the sheet for the given [dragDelta].
     */
    int adjustScroll(
            int dragDelta,
            LayoutInfo layoutInfo,
            LayoutInfo previousLayoutInfo);

    // Shared placement logic for implementations.
    final class PlacementHelper {
        /**
         * Returns the child's wrap-content height, limited so that it plus the reserved bottom
         * space fits into the parent height below the top inset.
         */
        public static int getStartOffset(LayoutInfo layoutInfo) {
            // Example: parent 1000 and top inset 50 give 950 available. Wrap height 800 with
            // reserve 100 fits (900 ≤ 950), so 800 is returned. Wrap height 900 does not fit, so
            // 850 is returned.
            int availableHeight = layoutInfo.parentHeight - layoutInfo.systemInsetsTop;
            int desiredStartOffset = layoutInfo.childWrapContentHeight;
            int bottomReserve = layoutInfo.bottomReservedSpace;
            if (desiredStartOffset + bottomReserve <= availableHeight) {
                return desiredStartOffset;
            }
            // No lower bound is applied. A reserve larger than the available height gives a
            // negative result.
            return availableHeight - bottomReserve;
        }

        /**
         * Corrects the drag delta by the shift of the end position between the previous and the
         * current layout.
         */
        public static int adjustScroll(
                BottomSheetAppearance strategy,
                int dragDelta,
                LayoutInfo layoutInfo,
                LayoutInfo previousLayoutInfo) {
            int currentEnd = strategy.getEndOffset(layoutInfo) + layoutInfo.bottomReservedSpace;
            int previousEnd = strategy.getEndOffset(previousLayoutInfo) + previousLayoutInfo.bottomReservedSpace;
            // Each end is its end offset plus the reserved bottom space.
            if (currentEnd != previousEnd) {
                // The end moved between layouts, so the delta is reduced by that shift.
                int reservedSpaceDelta = layoutInfo.bottomReservedSpace - previousLayoutInfo.bottomReservedSpace;
                // This equals dragDelta minus (currentEnd - previousEnd). Example: previous end
                // 600+100=700 and current end 650+120=770, so a delta of 30 becomes -40.
                return dragDelta - (strategy.getEndOffset(layoutInfo) + reservedSpaceDelta - strategy.getEndOffset(previousLayoutInfo));
            }
            return dragDelta;
        }
    }
}
