package bottomsheet

import ui.bottomsheet.CornerShape

/**
 * Defines the heights of a sheet for given layout metrics and where its top goes when those
 * metrics change.
 */
interface BottomSheetAppearance {

  val cornersType: CornerShape

  /** Visible height of the sheet above the parent's bottom edge. */
  fun getPeekHeight(layoutInfo: SheetMetrics): Int

  /** Height of the sheet content: the measured height, limited to the space below the top inset. */
  fun getHiddenOffset(layoutInfo: SheetMetrics): Int =
    layoutInfo.measuredHeight.coerceAtMost(layoutInfo.containerHeight - layoutInfo.topInset - layoutInfo.extraHeight)

  /** Moves the top [offset] by the change of the peek height and of the parent height. */
  fun snapOffset(offset: Int, current: SheetMetrics, next: SheetMetrics): Int =
    offset + getPeekHeight(current) - getPeekHeight(next) + next.containerHeight - current.containerHeight
}
