/*
 * Names two TopSpacingItem presets as Decoration values: XLarge for SECTION and Medium for ITEM.
 */
package app.ui.spacing

import recyclerview.decoration.Decoration

object SpacingItems {
    @JvmField
    val SECTION: Decoration = TopSpacingItem.XLarge

    @JvmField
    val ITEM: Decoration = TopSpacingItem.Medium
}
