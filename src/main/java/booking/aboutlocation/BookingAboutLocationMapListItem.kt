/*
 * List item that carries one shop for a map row. Its id defaults to a fixed string unless the
 * caller passes another one.
 */
package booking.aboutlocation

import app.ui.list.BaseListItem
import com.privovik.squire.data.features.shops.Shop
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

data class BookingAboutLocationMapListItem(
    @JvmField
    val shop: Shop,
    override val id: String = "about_location_map",
    override var decorations: List<Decoration>
) : BaseListItem(), DecorationHost {

    companion object
}
