/*
 * Sizes the sheet to its measured content, limited to the space below the top inset.
 */
package bottomsheet

import ui.bottomsheet.CornerShape

/** Bottom Sheet wrapping around the content */
data class WrapContentHeightBottomSheetAppearance(
  override val cornersType: CornerShape = CornerShape.AutoRounded()
) : BottomSheetAppearance {

  /**
   * Container 1000, topInset 50 and content 1200 give 950.
   */
  override fun getPeekHeight(layoutInfo: SheetMetrics) =
    (layoutInfo.containerHeight - layoutInfo.topInset).coerceAtMost(layoutInfo.measuredHeight + layoutInfo.extraHeight)

  override fun getHiddenOffset(layoutInfo: SheetMetrics) = super.getHiddenOffset(layoutInfo)
}
