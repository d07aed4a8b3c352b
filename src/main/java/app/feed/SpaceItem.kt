/*
 * Describes a spacer row that carries only decorations.
 */
package app.feed

import java.util.UUID
import app.ui.list.BaseListItem
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

/**
 * Two spacers with equal decorations compare equal even though their ids differ.
 */
data class SpaceItem(
    override var decorations: List<Decoration> = emptyList(),
): BaseListItem(), DecorationHost {
    // Random per instance; not part of equals/hashCode.
    override val id: String = UUID.randomUUID().toString()
}
