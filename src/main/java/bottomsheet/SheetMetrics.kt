package bottomsheet

/**
 * Layout metrics of a sheet: the parent height, the system insets, the space reserved below the
 * content and the measured content height.
 */
data class SheetMetrics(
  val parentHeight: Int,
  val systemInsetsTop: Int,
  val systemInsetsBottom: Int,
  val reservedSpace: Int,
  val childHeight: Int,
) {
  @JvmField
  val inset: Int = systemInsetsTop
  val containerHeight: Int get() = parentHeight
  val topInset: Int get() = systemInsetsTop
  val bottomInset: Int get() = systemInsetsBottom
  val extraHeight: Int get() = reservedSpace
  val measuredHeight: Int get() = childHeight
}
