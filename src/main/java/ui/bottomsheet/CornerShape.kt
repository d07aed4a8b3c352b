/*
 * Corner styles a bottom sheet can request; the rounded kinds carry a dimension resource for their
 * radius.
 */
package ui.bottomsheet

import com.privovik.SquireDapper.R

sealed class CornerShape {
    data class AlwaysRounded(val sizeResId: Int = R.dimen.bottom_sheet_corners) : CornerShape()
    data class AutoRounded(val sizeResId: Int = R.dimen.bottom_sheet_corners) : CornerShape()
    object Square : CornerShape()
    object Inherit : CornerShape()
}
