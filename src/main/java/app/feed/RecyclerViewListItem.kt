/*
 * Wraps a nested list of items as a single row, so data-class equality compares the whole inner
 * list element by element.
 */
package app.feed

import app.ui.list.BaseListItem
import app.ui.list.ListItem
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

data class RecyclerViewListItem(
    override val id: String,
    val listItems: List<ListItem>,
    override var decorations: List<Decoration> = emptyList()
): BaseListItem(), DecorationHost
