/*
 * Data class around one dimension resource id, with presets XSmall to XLarge mapped to grid_0_5
 * through grid_4 and DEFAULT pointing at Medium.
 */
package app.ui.spacing

import androidx.annotation.DimenRes
import com.privovik.SquireDapper.R

/**
 * Data class equality checks the class as well as dimenRes, so an instance never equals a Top or
 * Bottom item with the same id.
 */
data class LeftSpacingItem(@JvmField @DimenRes val dimenRes: Int) : SpacingItemState() {

    companion object {
        @JvmField
        val XSmall = LeftSpacingItem(R.dimen.grid_0_5)

        @JvmField
        val Small = LeftSpacingItem(R.dimen.grid_1)

        @JvmField
        val Medium = LeftSpacingItem(R.dimen.grid_2)

        @JvmField
        val Large = LeftSpacingItem(R.dimen.grid_3)

        @JvmField
        val XLarge = LeftSpacingItem(R.dimen.grid_4)

        @JvmField
        val DEFAULT = Medium
    }
}
