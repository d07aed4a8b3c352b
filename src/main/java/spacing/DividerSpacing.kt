/*
 * Exposes the bottom spacing sizes to Java as static fields of one object.
 */
package spacing

import app.ui.spacing.BottomSpacingItem

object DividerSpacing {
    @JvmField
    val XSmall = BottomSpacingItem.XSmall
    @JvmField
    val Small = BottomSpacingItem.Small
    @JvmField
    val Medium = BottomSpacingItem.Medium
    @JvmField
    val Large = BottomSpacingItem.Large
}
