/*
 * A list row with no content beyond its id and decorations, compared and hashed by value over
 * exactly those two, so two rows built with the same id and decorations count as equal.
 */
package app.priviza

import app.ui.list.BaseListItem
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

class PriviZaAddToCalendarListItem(
    override val id: String,
    override var decorations: List<Decoration> = emptyList(),
) : BaseListItem(), DecorationHost {
    /**
     * Exposed as a plain field to Java callers; it holds the same string as id, which cannot
     * change after construction.
     */
    @JvmField
    val itemId: String = id

    private val itemDecorations: List<Decoration> get() = decorations


    override fun equals(other: Any?) = when {
        this === other -> true
        other !is PriviZaAddToCalendarListItem -> false
        itemId != other.itemId -> false
        itemDecorations != other.itemDecorations -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + itemDecorations.hashCode()
        return result
    }

    override fun toString() = "PriviZaAddToCalendarListItem(id=$itemId, decorations=$itemDecorations)"

}
