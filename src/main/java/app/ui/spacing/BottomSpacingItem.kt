/*
 * Holds one dimension resource id as a SpacingItemState. The companion offers five instances, from
 * grid_0_5 for XSmall to grid_4 for XLarge, and DEFAULT is the grid_2 Medium instance.
 */
package app.ui.spacing

import androidx.annotation.DimenRes
import com.privovik.SquireDapper.R

data class BottomSpacingItem(@JvmField @DimenRes val dimenRes: Int) : SpacingItemState() {

    companion object {
        @JvmField
        val XSmall = BottomSpacingItem(R.dimen.grid_0_5)

        @JvmField
        val Small = BottomSpacingItem(R.dimen.grid_1)

        @JvmField
        val Medium = BottomSpacingItem(R.dimen.grid_2)

        @JvmField
        val Large = BottomSpacingItem(R.dimen.grid_3)

        @JvmField
        val XLarge = BottomSpacingItem(R.dimen.grid_4)

        /**
         * DEFAULT is the Medium object itself, so === holds between them.
         */
        @JvmField
        val DEFAULT = Medium
    }
}
