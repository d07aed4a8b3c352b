/*
 * Holds data for a text block row with a single title.
 */
package app.feed

import com.privovik.resources.Text
import app.ui.list.BaseListItem
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

data class TextBlockListItem(
    override val id: String,
    override var decorations: List<Decoration> = emptyList(),
    val title: Text
) : BaseListItem(), DecorationHost {
    /**
     * Mirrors id as a plain Java field, and copy recomputes it from the new id.
     */
    @JvmField
    val itemId: String = id
}
