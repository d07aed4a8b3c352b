/*
 * LIST_ITEM is LeftSpacingItem.DEFAULT, the grid_2 Medium instance, typed as a Decoration.
 */
package app.ui.spacing

import recyclerview.decoration.Decoration

object SpacingPresets {

    @JvmField
    val LIST_ITEM: Decoration = LeftSpacingItem.DEFAULT
}
