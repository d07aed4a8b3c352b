/*
 * Makes the sheet fill the container except for a computed top margin.
 */
package bottomsheet

import ui.bottomsheet.CornerShape

/** Bottom Sheet expanded to full height (within margins) */
data class ExpandedBottomSheetAppearance(
  override val cornersType: CornerShape = CornerShape.AutoRounded(),
  val topMarginCalculator: (SheetMetrics) -> Int
) : BottomSheetAppearance {

  constructor() : this(CornerShape.Square, { 0 })

  override fun getPeekHeight(layoutInfo: SheetMetrics): Int {
    val topMargin = topMarginCalculator(layoutInfo).coerceAtLeast(0)
    // Container 1000 and margin 200 give 800; a margin of 1000 or more falls back to the full
    // 1000.
    return (layoutInfo.containerHeight - topMargin).takeIf { layoutInfo.containerHeight > topMargin }
      ?: layoutInfo.containerHeight
  }

  /**
   * Subtracts extraHeight from the peek height, floored at 0.
   */
  override fun getHiddenOffset(layoutInfo: SheetMetrics) =
    (getPeekHeight(layoutInfo) - layoutInfo.extraHeight).coerceAtLeast(0)
}
