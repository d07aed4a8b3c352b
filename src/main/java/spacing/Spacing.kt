/*
 * Default list item decoration, exposed to Java as a static field.
 */
package spacing

import app.ui.spacing.SpacingPresets
import recyclerview.decoration.Decoration

object Spacing {
    @JvmField
    val Default: Decoration = SpacingPresets.LIST_ITEM
}
