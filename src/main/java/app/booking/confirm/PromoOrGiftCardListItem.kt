/*
 * List row pairing a left and a right text with an id and decorations.
 */
package app.booking.confirm

import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost
import app.ui.list.BaseListItem
import app.ui.list.DeletableListItem
import com.privovik.resources.Text

data class PromoOrGiftCardListItem(
    override val id: String,
    override var decorations: List<Decoration> = emptyList(),
    val left: Text,
    val right: Text,
) : BaseListItem(), DecorationHost, DeletableListItem {
    /**
     * Every instance reports itself deletable, with no condition.
     */
    override fun isDeletable() = true
}
