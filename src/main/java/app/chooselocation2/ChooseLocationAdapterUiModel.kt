/*
 * Holds one shop row's display data and, at construction, derives the name, its line limit and the
 * alias from infoDisplayMode.
 */
package app.chooselocation2

import com.privovik.entities.Shop
import com.privovik.resources.Text

data class ChooseLocationAdapterUiModel(
    @JvmField
    val shop: Shop,
    @JvmField
    val selected: Boolean,
    @JvmField
    val infoDisplayMode: InfoDisplayMode,
    val photoUrl: String?,
    val photoPlaceholderBackground: Int,
    val distanceText: Text?,
    val showDistanceView: Boolean,
    val addressMultiLines: String?,
) {
    /**
     * For example, BrandNameAndAlias("Acme", "Downtown") gives shopName Acme, shopNameMaxLines 1,
     * shopAlias Downtown and hasAlias true. ShopName(null) gives a null name, two lines and no
     * alias. These derived values sit outside the constructor, so equals and copy ignore them,
     * though they still follow infoDisplayMode.
     */
    val shopName: String? = when (infoDisplayMode) {
        is InfoDisplayMode.BrandNameAndAlias -> infoDisplayMode.brandName
        is InfoDisplayMode.ShopAlias -> infoDisplayMode.shopAlias
        is InfoDisplayMode.ShopName -> infoDisplayMode.shopName
    }

    val shopNameMaxLines: Int = when (infoDisplayMode) {
        is InfoDisplayMode.BrandNameAndAlias -> 1
        is InfoDisplayMode.ShopAlias -> 2
        is InfoDisplayMode.ShopName -> 2
    }

    val shopAlias: String? = if (infoDisplayMode is InfoDisplayMode.BrandNameAndAlias) {
        infoDisplayMode.alias
    } else null

    val hasAlias: Boolean = infoDisplayMode is InfoDisplayMode.BrandNameAndAlias

    sealed class InfoDisplayMode {
        data class BrandNameAndAlias(@JvmField val brandName: String, @JvmField val alias: String) : InfoDisplayMode()
        data class ShopAlias(@JvmField val shopAlias: String) : InfoDisplayMode()
        data class ShopName(@JvmField val shopName: String?) : InfoDisplayMode()
    }
}
