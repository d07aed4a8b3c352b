/*
 * Holds a list row that shows the currently selected category, with an id and decorations that
 * default to empty.
 */
package animation

import app.ui.list.BaseListItem
import app.country.SimpleTextItem
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

data class BookingChooseServiceCategoryFilterItem(
        override val id: String,
        val selectedCategory: SimpleTextItem,
        override var decorations: List<Decoration> = emptyList(),
) : BaseListItem(), DecorationHost
