package app.priviza

import app.ui.list.BaseListItem
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

/**
 * List item for the add-to-calendar row; it carries only an id and decorations, so two items with
 * equal ids and decorations compare equal.
 */
class PriviZaAddToCalendarListItem(
    override val id: String,
    override var decorations: List<Decoration> = emptyList(),
) : BaseListItem(), DecorationHost {

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is PriviZaAddToCalendarListItem -> false
        id != other.id -> false
        decorations != other.decorations -> false
        else -> true
    }

    /**
     * Must stay consistent with equals: hashes exactly the fields equals compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + decorations.hashCode()
        return result
    }

    override fun toString() = "PriviZaAddToCalendarListItem(id=$id, decorations=$decorations)"

}
