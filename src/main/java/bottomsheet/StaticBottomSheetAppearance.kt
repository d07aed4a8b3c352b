package bottomsheet

import ui.bottomsheet.CornerShape

/** Bottom Sheet with fixed peek height */
data class StaticBottomSheetAppearance(
  @JvmField
  val heightInPx: Int,
  /** Pad the bottom sheet to the bottom within the system decorations */
  val appendSystemBottomInset: Boolean,
  override val cornersType: CornerShape = CornerShape.AlwaysRounded()
) : BottomSheetAppearance {
  /**
   * Content height capped by space below the top inset and by measured plus extra height, e.g.
   * min(500, 760, 420) = 420.
   */
  override fun getPeekHeight(layoutInfo: SheetMetrics) =
    getContentHeight(layoutInfo).coerceAtMost(
      (layoutInfo.containerHeight - layoutInfo.topInset).coerceAtMost(layoutInfo.measuredHeight + layoutInfo.extraHeight)
    )

  override fun getHiddenOffset(layoutInfo: SheetMetrics) = super.getHiddenOffset(layoutInfo)

  // Keeps the offset as it is while the sheet height stays the same
  override fun snapOffset(offset: Int, current: SheetMetrics, next: SheetMetrics): Int =
    getContentHeight(next).takeIf { it == getContentHeight(current) && it == getPeekHeight(current) }?.let { offset }
      ?: super.snapOffset(offset, current, next)

  /**
   * Fixed height plus extra height, plus bottom inset when appendSystemBottomInset is set.
   */
  fun getContentHeight(layoutInfo: SheetMetrics) =
    heightInPx + (if (appendSystemBottomInset) layoutInfo.bottomInset else 0) + layoutInfo.extraHeight
}
