package bottomsheet

import ui.bottomsheet.CornerShape

/** Bottom Sheet moved below the parent's bottom edge */
object HiddenBottomSheetAppearance : BottomSheetAppearance {
  override val cornersType: CornerShape = CornerShape.Inherit

  override fun getPeekHeight(layoutInfo: SheetMetrics) = 0
}
