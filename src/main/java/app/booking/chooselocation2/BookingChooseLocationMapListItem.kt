/*
 * A list row with an id and a decorations list that can be reassigned after creation; equality
 * compares both fields.
 */
package app.booking.chooselocation2

import app.ui.list.BaseListItem
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

data class BookingChooseLocationMapListItem(
    override val id: String,
    override var decorations: List<Decoration>) : BaseListItem(), DecorationHost {

    companion object {
    }
}
