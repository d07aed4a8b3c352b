/*
 * Holds the data that ShopLocationBinder shows for a shop row: an optional static map URL, the
 * shop name and its address. equals compares id, URL, name, address and decorations in that order
 * and returns false at the first difference; hashCode mixes the same values with the factor 31, so
 * equal items hash alike.
 */
package app.priviza

import app.ui.list.BaseListItem
import com.privovik.resources.Text
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

class ShopLocationListItem(
    override val id: String,
    val staticMapUrl: String?,
    val name: Text,
    val address: Text,
    override var decorations: List<Decoration> = emptyList()
) : BaseListItem(), DecorationHost {
    private val itemId: String get() = id

    private val itemDecorations: List<Decoration> get() = decorations

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ShopLocationListItem -> false
        itemId != other.itemId -> false
        staticMapUrl != other.staticMapUrl -> false
        name != other.name -> false
        address != other.address -> false
        itemDecorations != other.itemDecorations -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        // A missing map URL adds 0, so a null URL and a URL whose hash happens to be 0 give the
        // same hash, but equals still tells those items apart.
        result = 31 * result + (staticMapUrl?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + itemDecorations.hashCode()
        return result
    }

    override fun toString() = "ShopLocationListItem(id=$itemId, staticMapUrl=$staticMapUrl, " +
            "name=$name, address=$address, decorations=$itemDecorations)"
}
