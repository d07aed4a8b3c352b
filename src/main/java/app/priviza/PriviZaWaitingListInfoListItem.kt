/*
 * Carries the texts for a waiting-list info row: the barber line, a position label and the
 * position number, each as a Text value. Two items are equal only when the id, all three texts and
 * the decorations match, checked in that order, with an early false at the first mismatch.
 */
package app.priviza

import app.ui.list.BaseListItem
import com.privovik.resources.Text
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

class PriviZaWaitingListInfoListItem(
        override val id: String,
        val barberNameInfo: Text,
        val currentPositionInfo: Text,
        val currentPositionNumber: Text,
        override var decorations: List<Decoration> = emptyList()
) : BaseListItem(), DecorationHost {
    private val itemId: String get() = id

    private val itemDecorations: List<Decoration> get() = decorations

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is PriviZaWaitingListInfoListItem -> false
        itemId != other.itemId -> false
        barberNameInfo != other.barberNameInfo -> false
        currentPositionInfo != other.currentPositionInfo -> false
        currentPositionNumber != other.currentPositionNumber -> false
        itemDecorations != other.itemDecorations -> false
        else -> true
    }

    /**
     * Worked case: an id hash of 1 with every other hash 0 steps through 1, 31, 961 and 29791,
     * then ends at 923521 after the decorations step.
     */
    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + barberNameInfo.hashCode()
        result = 31 * result + currentPositionInfo.hashCode()
        result = 31 * result + currentPositionNumber.hashCode()
        result = 31 * result + itemDecorations.hashCode()
        return result
    }
    /**
     * Lists the fields in constructor order, apart from decorations, which comes last.
     */
    override fun toString() = "PriviZaWaitingListInfoListItem(id=$itemId, " +
            "barberNameInfo=$barberNameInfo, currentPositionInfo=$currentPositionInfo, " +
            "currentPositionNumber=$currentPositionNumber, decorations=$itemDecorations)"
}
