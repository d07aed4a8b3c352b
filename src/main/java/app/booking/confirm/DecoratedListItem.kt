/*
 * List row with an id, a visibility flag and a mutable decoration list, and no other content.
 */
package app.booking.confirm

import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost
import app.ui.list.BaseListItem

class DecoratedListItem(
    override val id: String,
    @JvmField
    val visible: Boolean = true,
    override var decorations: List<Decoration>,
) : BaseListItem(), DecorationHost
