/*
 * DEFAULT exposes TopSpacingItem.DEFAULT, the grid_2 Medium instance, as a Decoration.
 */
package app.ui.spacing

import recyclerview.decoration.Decoration

object Spacings {
    @JvmField
    val DEFAULT: Decoration = TopSpacingItem.DEFAULT
}
