package app.feed

import app.ui.list.ListItem
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

data class SpacerListItem(
    override var decorations: List<Decoration>
) : ListItem, DecorationHost {

    override fun areItemsTheSame(other: ListItem) = other is SpacerListItem
}
