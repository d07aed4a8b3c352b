/*
 * Data class around one dimension resource id, with presets XSmall to XLarge on grid_0_5 to grid_4
 * and DEFAULT set to Medium.
 */
package app.ui.spacing

import androidx.annotation.DimenRes
import com.privovik.SquireDapper.R

data class TopSpacingItem(@JvmField @DimenRes val dimenRes: Int) : SpacingItemState() {

    companion object {
        @JvmField
        val XSmall = TopSpacingItem(R.dimen.grid_0_5)

        @JvmField
        val Small = TopSpacingItem(R.dimen.grid_1)

        @JvmField
        val Medium = TopSpacingItem(R.dimen.grid_2)

        @JvmField
        val Large = TopSpacingItem(R.dimen.grid_3)

        @JvmField
        val XLarge = TopSpacingItem(R.dimen.grid_4)

        @JvmField
        val DEFAULT = Medium

        /**
         * SPACING, defaultDecoration and topSpacingDecoration are all the same Medium instance.
         * Initializers run in declaration order, so each one must come after the value it copies.
         */
        @JvmField
        val SPACING = DEFAULT

        @JvmField
        val defaultDecoration = DEFAULT

        @JvmField
        val topSpacingDecoration = DEFAULT
    }
}
