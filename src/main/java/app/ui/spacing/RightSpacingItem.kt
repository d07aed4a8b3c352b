/*
 * Data class around a single dimension resource id, with five presets on the grid_0_5 to grid_4
 * dimensions and Medium as DEFAULT.
 */
package app.ui.spacing

import androidx.annotation.DimenRes
import com.privovik.SquireDapper.R

data class RightSpacingItem(@JvmField @DimenRes val dimenRes: Int) : SpacingItemState() {

    companion object {
        @JvmField
        val XSmall = RightSpacingItem(R.dimen.grid_0_5)

        @JvmField
        val Small = RightSpacingItem(R.dimen.grid_1)

        @JvmField
        val Medium = RightSpacingItem(R.dimen.grid_2)

        @JvmField
        val Large = RightSpacingItem(R.dimen.grid_3)

        @JvmField
        val XLarge = RightSpacingItem(R.dimen.grid_4)

        @JvmField
        val DEFAULT = Medium
    }
}
