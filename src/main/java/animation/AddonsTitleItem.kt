/*
 * Describes a title row in a list, identified by id, whose decorations default to none.
 */
package animation

import app.ui.list.BaseListItem
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

data class AddonsTitleItem(
        override val id: String,
        override var decorations: List<Decoration> = emptyList(),
) : BaseListItem(), DecorationHost
