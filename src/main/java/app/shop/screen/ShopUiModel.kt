/*
 * Describes what one shop row shows. Empty carries nothing, while Content holds the shop together
 * with ready-made texts, photo and placeholder data, distance settings and logo. The nested sealed
 * types limit the text and logo layouts to the listed variants.
 */
package app.shop.screen

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.privovik.entities.Shop
import com.privovik.resources.Text

sealed class ShopUiModel {

    object Empty : ShopUiModel()

    data class Content(
        @JvmField
        val shop: Shop,
        val infoDisplayMode: InfoDisplayMode,
        val actionButtonText: Text,
        val photoUrl: String?,
        val photoPlaceholderText: String?,
        val photoPlaceholderBackground: Int,
        val distanceText: Text?,
        val showDistanceView: Boolean,
        val logoInfo: LogoInfo,
    ) : ShopUiModel() {

        /**
         * Chooses which two texts the row shows; only ShopNameAndAddress allows a null first text.
         */
        sealed class InfoDisplayMode {
            data class ShopNameAndAddress(val shopName: String?, val address: String?) : InfoDisplayMode()
            data class ShopAliasAndAddress(val shopAlias: String, val address: String?) : InfoDisplayMode()
            data class BrandNameAndAlias(val brandName: String, val alias: String) : InfoDisplayMode()
        }

        /**
         * Only LocalLogo exists, and it pairs a drawable resource with a colour resource for its
         * background.
         */
        sealed class LogoInfo {
            data class LocalLogo(
                @DrawableRes val resLogo: Int,
                @ColorRes val resBackgroundDrawable: Int,
            ) : LogoInfo()
        }
    }
}
